/*
 * Fetches the replies to one comment for the user already stored in the view model. The request
 * values are copied into a key-sorted map and serialised to JSON. The user's salt is then appended
 * and the result signed, and the signature and user id are sent with the request.
 */
package app.comment

import codec.StringDecoder
import com.google.gson.Gson
import app.util.SignUtils
import com.live.earth.map.cam.street.view.activity.street.vm.CommentDetailViewModel
import com.live.earth.map.cam.street.view.bean.response.CommentRepliesResponse
import com.live.earth.map.cam.street.view.network.CommentRepliesRequest
import java.util.TreeMap

/**
 * A helper that encapsulates the API request logic for fetching comment replies.
 */
class CommentRepliesFetch(
    private val viewModel: CommentDetailViewModel,
    private val commentId: Int
) {
    suspend fun fetch(): CommentRepliesResponse {
        // Throws if no user is loaded; LoadCommentDetailCoroutine calls fetch only after setting a
        // non-null user.
        val user = viewModel.user!!
        val userId = user.userId
        val salt = user.salt
        // The fixed 1 and 100 values are repeated in the same order among the signed parameters
        // below.
        val request = CommentRepliesRequest(commentId, userId, 1, 100, 1, 100)
        // Parameters are sorted by key before being signed together with the user's salt
        val params = TreeMap<String, String>()
        params.putAll(
            arrayOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to userId.toString(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to commentId.toString(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 1.toString(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 100.toString(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 1.toString(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 100.toString()
            )
        )
        val sign = SignUtils.sign(Gson().toJson(params) + salt)
        return viewModel.repository.api.getCommentReplies(sign, userId.toString(), request)
    }
}
