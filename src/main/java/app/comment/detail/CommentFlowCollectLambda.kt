/*
 * Collects the event flow of the dialog's street view model, cast to RandomStreetViewViewModel,
 * and hands each event to a CommentsFlowCollector built with the dialog and 0.
 */
package app.comment.detail

import com.live.earth.map.cam.street.view.activity.street.dialog.CommentsListDialog
import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel

class CommentFlowCollectLambda(private val dialog: CommentsListDialog) {

    suspend fun run() {
        CommentsListDialog.Companion.also {
            val listDialog = dialog
            (listDialog.streetViewModelLazy.value as RandomStreetViewViewModel).eventFlow.collect(CommentsFlowCollector(listDialog, 0))
        }
    }
}
