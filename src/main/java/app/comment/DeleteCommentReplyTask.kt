/*
 * Deletes one reply through the repository API. It builds a delete request from the reply's
 * comment id, the reply id and the user's id, signs those ids with the user's salt, and sends the
 * signature, the user id and the request together.
 */
package app.comment

import app.util.SignUtils
import codec.StringDecoder
import com.google.gson.Gson
import com.live.earth.map.cam.street.view.activity.street.vm.CommentDetailViewModel
import com.live.earth.map.cam.street.view.bean.UserBean
import com.live.earth.map.cam.street.view.bean.response.CommentsRepliesBean
import com.live.earth.map.cam.street.view.network.DeleteStreetViewReplyRequest
import java.util.TreeMap

class DeleteCommentReplyTask(
    private val viewModel: CommentDetailViewModel,
    private val reply: CommentsRepliesBean,
    private val user: UserBean
) {
    suspend fun run() {
        val repository = viewModel.repository
        val commentId = reply.commentId
        val replyId = reply.replyId
        val userId = user.userId
        val salt = user.salt
        val request = DeleteStreetViewReplyRequest(commentId, replyId, userId)
        // Parameters sorted by key, serialized and signed together with the user's salt
        val params = TreeMap<String, String>()
        // The keys come from StringDecoder and each value is an id as text; the TreeMap fixes
        // their order in the JSON whatever order they are added in.
        params.putAll(
            arrayOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to userId.toString(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to replyId.toString(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to commentId.toString()
            )
        )
        // The salt is appended to the JSON text rather than put in the map, so it is signed but
        // not passed to the API call.
        val sign = SignUtils.sign(Gson().toJson(params) + salt)
        repository.api.deleteStreetViewCommentReply(sign, userId.toString(), request)
    }
}
