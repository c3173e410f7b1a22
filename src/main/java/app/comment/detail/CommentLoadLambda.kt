/*
 * A zero-argument function whose constructor picks its action. Case 0 holds a dialog and a
 * comment, launches a comment post and logs. Case 1 holds a name prefix and an enum descriptor,
 * and builds count descriptors named prefix dot entry name.
 */
package app.comment.detail

import app.coroutine.ZeroArgFunction
import app.util2.ThreadDispatcher
import hls.playlist.ScopeFilter
import app.comment.CommentPostLauncher
import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentsListDialog
import com.live.earth.map.cam.street.view.bean.CommentsBean
import app.util2.StringDecoder
import app.util2.Logger2
import app.util2.EnumEntryDescriptorImpl
import kotlinx.coroutines.launch

class CommentLoadLambda : ZeroArgFunction {
    private val caseId: Int
    private val count: Int
    private val target: Any
    private val key: Any

    constructor(dialog: CommentsListDialog, comment: CommentsBean, count: Int) {
        caseId = 0
        this.count = count
        target = dialog
        key = comment
    }
    /**
     * count must not exceed the descriptor's elementNames size. For example, prefix "Color",
     * entries Red and Green, and count 2 yield descriptors "Color.Red" and "Color.Green".
     */
    constructor(count: Int, target: String, key: EnumEntryDescriptorImpl) {
        caseId = 1
        this.count = count
        this.target = target
        this.key = key
    }

    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                val dialog = target as CommentsListDialog
                val viewModel = dialog.commentsViewModel
                // launch returns at once, so the log below runs before the post completes.
                viewModel.viewModelScope.launch {
                    CommentPostLauncher(viewModel, key as CommentsBean,  count).run()
                }
                Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return Unit
            }
            else -> return Array(count) { index ->
                ThreadDispatcher.buildDefaultDescriptor("${target as String}.${(key as EnumEntryDescriptorImpl).elementNames[index]}", ScopeFilter.ALL, arrayOf())
            }
        }
    }
}
