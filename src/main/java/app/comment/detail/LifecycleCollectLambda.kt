/*
 * Each time the dialog reaches RESUMED, starts collecting its comment events. repeatOnLifecycle
 * cancels that collection below RESUMED and suspends until the dialog is destroyed.
 */
package app.comment.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentsListDialog

class LifecycleCollectLambda(private val dialog: CommentsListDialog) {

    suspend fun run() {
        Lifecycle.State.RESUMED.also {
            val listDialog = this.dialog
            listDialog.repeatOnLifecycle(it) {
                val collectTask = CommentFlowCollectLambda(listDialog)
                collectTask.run()
            }
        }
    }
}
