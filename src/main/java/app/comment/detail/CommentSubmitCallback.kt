/*
 * Builds a function object that holds the reply id, sort type, paging values, count, level and
 * content given at construction. When it is called, it passes the entered text along with all of
 * those fixed values to `loadReplyData` on the dialog's view model.
 */
package app.comment.detail

import codec.StringDecoder
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog
import log.Logger2
import result.LoadResult

class CommentSubmitCallback(
    private val dialog: CommentDetailDialog,
    private val sortType: Int,
    private val offset: Int,
    private val replyId: Int,
    private val limit: Int,
    private val content: String,
    private val count: Int,
    private val level: Int,
) : (String, LoadResult) -> Unit {

    /**
     * Each call sends a new request with the same fixed values; only the text argument differs
     * from call to call.
     */
    override fun invoke(p1: String, p2: LoadResult) {
        // Hands the entered text to the view model, then logs the submission
        dialog.viewModel
            .loadReplyData(replyId, p1, sortType, offset, limit, count, level, content)

        Logger2.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
