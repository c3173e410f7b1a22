/*
 * Wraps the street-view backend for random views, comments, replies, user names and likes, with
 * CacheSource as the local store of likes. Each call follows the same steps: build the request
 * body, put its values as strings into a key-sorted map, sign the map's Gson JSON with the
 * caller's m appended through SignUtils, then pass the signature and one id string to ApiService
 * beside the body. syncUserLikes fills the cache page by page through fetchUserLikes, and
 * getRandomStreetView reads that cache to mark the returned view as liked.
 */
package app.comment

import app.database.migration.CacheSource
import app.crypto.Encryptor
import app.util.SignUtils
import url.UrlOpener
import codec.StringDecoder
import com.google.gson.Gson
import com.live.earth.map.cam.street.view.bean.response.CommentsRepliesBean
import com.live.earth.map.cam.street.view.bean.response.GetStreetViewCommentResponse
import com.live.earth.map.cam.street.view.bean.CommentsBean
import com.live.earth.map.cam.street.view.bean.response.RandomStreetViewResponse
import com.live.earth.map.cam.street.view.bean.response.UserLikedStreetViewResponse
import com.live.earth.map.cam.street.view.bean.response.toCommentsBean
import com.live.earth.map.cam.street.view.network.AddStreetViewCommentRequest
import com.live.earth.map.cam.street.view.network.ApiService
import com.live.earth.map.cam.street.view.network.DeleteStreetViewCommentRequest
import com.live.earth.map.cam.street.view.network.GetStreetViewCommentsRequest
import com.live.earth.map.cam.street.view.network.RandomStreetViewRequest
import com.live.earth.map.cam.street.view.network.ReplyStreetViewCommentRequest
import com.live.earth.map.cam.street.view.network.UpUserInfoRequest
import com.live.earth.map.cam.street.view.network.UserLikeStreetViewRequest

class StreetViewRepository(val api: ApiService, val dao: CacheSource) {

    /**
     * Fetches one random street view for the user, then sets its liked flag from the cached like
     * record: true only when that record's type is 1, false when no record exists.
     */
    suspend fun getRandomStreetView(userId: Int, m: String): RandomStreetViewResponse {
        val random = RandomStreetViewRequest(userId)
        val userIdStr = userId.toString()
        // sortedMapOf builds a TreeMap, so Gson writes the entries in key order and the signed
        // text does not depend on the order they are written in.
        val params = sortedMapOf(xorDecode(byteArrayOf(), byteArrayOf(), 6) to userIdStr)
        // The !! throws NullPointerException if SignUtils returns null, so no request is sent.
        val sign = SignUtils.sign(Gson().toJson(params) + m)!!
        val random1 = api.randomStreetView(sign,userIdStr, random)
        random1.streetView.liked = dao.getUserLikedStreetView(random1.streetView.id, userId)?.type == 1
        return random1
    }

    /**
     * Posts a comment and turns the server's reply into a CommentsBean through toCommentsBean with
     * the same userId.
     */
    suspend fun addComment(userId: Int, content: String, streetViewId: Int, m: String): CommentsBean {
        val addStreetViewCommentRequest = AddStreetViewCommentRequest(streetViewId, content, userId)
        val streetViewIdStr = streetViewId.toString()
        val userIdStr = userId.toString()
        val params = sortedMapOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to streetViewIdStr,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to userIdStr
        )
        val sign = SignUtils.sign(Gson().toJson(params) + m)!!
        val streetViewComment = api.addStreetViewComment(sign, streetViewIdStr, addStreetViewCommentRequest)
        return streetViewComment.toCommentsBean(userId)
    }

    /**
     * Replies to a comment: type becomes the request's targetType and parentCommentId its
     * targetId, while commentId is the id string sent beside the signature.
     */
    suspend fun replyToComment(content: String, streetViewId: Int, userId: Int, targetUserId: Int, parentCommentId: Int, type:Int, commentId: Int, m: String): CommentsRepliesBean {

        val replyStreetViewCommentRequest = ReplyStreetViewCommentRequest(streetViewId = streetViewId, userId = userId, content = content, commentId = commentId, targetUserId = targetUserId, targetType = type, targetId = parentCommentId)
        val commentIdStr = commentId.toString()
        val streetViewIdStr = streetViewId.toString()
        val userIdStr = userId.toString()
        val targetUserIdStr = targetUserId.toString()
        val parentCommentIdStr = parentCommentId.toString()
        val typeStr = type.toString()
        // All six values go into the signed map as strings, in key order however they are listed
        // here.
        val params = sortedMapOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to commentIdStr,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to streetViewIdStr,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to userIdStr,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to targetUserIdStr,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to parentCommentIdStr,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to typeStr
        )
        val sign = SignUtils.sign(Gson().toJson(params) + m)!!
        return api.replyStreetViewComment(sign, commentIdStr, replyStreetViewCommentRequest)
    }

    /**
     * Fetches one page of a street view's comments; page and pageSize go both into the body and
     * into the signed map.
     */
    suspend fun getComments(userId: Int, streetViewId: Int, page: Int, pageSize: Int, m: String):GetStreetViewCommentResponse {
        val getStreetViewCommentsRequest = GetStreetViewCommentsRequest(streetViewId, page, pageSize, userId)
        val streetViewIdStr = streetViewId.toString()
        val userIdStr = userId.toString()
        val pageStr = page.toString()
        val pageSizeStr = pageSize.toString()
        val params = sortedMapOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to streetViewIdStr,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to userIdStr,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to pageSizeStr,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to pageStr,
        )
        val sign = SignUtils.sign(Gson().toJson(params) + m)!!
        return api.getStreetViewComments(sign, streetViewIdStr,getStreetViewCommentsRequest)
    }

    /**
     * Renames the user; only the user id is signed, while the new name travels in the body alone.
     */
    suspend fun updateUserInfo(m: String, userId: Int, name: String) {
        val upUserInfoRequest = UpUserInfoRequest(userId, userName = name)
        val userIdStr = userId.toString()
        val params = sortedMapOf(
            xorDecode(byteArrayOf(), byteArrayOf(), 6) to userIdStr
        )
        val sign = SignUtils.sign(Gson().toJson(params) + m)!!
        api.upUserInfo(sign, userIdStr,upUserInfoRequest)
    }

    /**
     * Asks the server to delete a comment; the signature covers the comment, user and street-view
     * ids, and the comment id is the string sent beside it.
     */
    suspend fun deleteComment(userId: Int, streetViewId: Int, commentId: Int, m: String) {
        val deleteStreetViewCommentRequest = DeleteStreetViewCommentRequest(streetViewId, commentId, userId)
        val commentIdStr = commentId.toString()
        val userIdStr = userId.toString()
        val streetViewIdStr = streetViewId.toString()
        val params = sortedMapOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to commentIdStr,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to userIdStr,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to streetViewIdStr
        )
        val sign = SignUtils.sign(Gson().toJson(params) + m)!!
        api.deleteStreetViewComment(sign,commentIdStr,deleteStreetViewCommentRequest)
    }

    suspend fun syncUserLikes(userId: Int, m: String) {
        // Skip syncing when the local cache already holds likes for this user
        if (dao.getUserLikedStreetViews(userId) > 0) {
            return
        }
        // Page 1 is fetched first because its total is needed to know how many pages follow.
        try {
            val fetchUserLikes = fetchUserLikes(userId, 1, 50, m)
            if (fetchUserLikes.list.isNotEmpty()) {
                dao.setAllUserLikedStreetView(fetchUserLikes.list)
            }
            // Ceiling division by the page size of 50: a total of 0 gives 0 pages, 50 gives 1, 51
            // gives 2, and 120 gives (120+49)/50 = 3, so pages 2 and 3 still follow the first.
            val pageCount = (fetchUserLikes.total + 49) / 50
            if (pageCount > 1) {
                // Each non-empty page is written as it arrives, so a failure part-way leaves the
                // earlier pages in the cache, and the count check above then skips any later sync.
                for (i in 2..pageCount) {
                    val fetchUserLikes = fetchUserLikes(userId, i, 50, m)
                    if (fetchUserLikes.list.isNotEmpty()) {
                        dao.setAllUserLikedStreetView(fetchUserLikes.list)
                    }
                }

            }
        }catch (e: Exception){
            // The error is printed and rethrown, so the caller still sees the failure.
            e.printStackTrace()
            throw e
        }

    }

    /**
     * Fetches one page of the user's likes. Before the signed request, the same key-sorted
     * parameters are AES-encrypted with m as the key and the result is handed to UrlOpener.
     */
    suspend fun fetchUserLikes(
        userId: Int,
        page: Int,
        pageSize: Int,
        m: String
    ): UserLikedStreetViewResponse {
        val userLikeStreetViewRequest = UserLikeStreetViewRequest(userId, page, pageSize)
        val userIdStr = userId.toString()
        val pageStr = page.toString()
        val pageSizeStr = pageSize.toString()
        val params = sortedMapOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to userIdStr,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to pageStr,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to pageSizeStr
        )
        
        // AES takes only 16, 24 or 32 key bytes, so an m of any other UTF-8 length makes Encryptor
        // throw IllegalStateException before the request is made.
        Encryptor.encrypt(Gson().toJson(params),m).run { 
            UrlOpener.open(this)
        }
        
        // The map is serialised again for signing, with m appended as in every other call.
        val sign = SignUtils.sign(Gson().toJson(params) + m)!!
        return api.getUserLikedStreetViews(sign, userIdStr,userLikeStreetViewRequest)

    }

    // Decodes a masked key of the given length, cycling through an 8-byte mask
    private fun xorDecode(data: ByteArray, mask: ByteArray, length: Int): String {
        // Each byte of data, up to length or data's size, whichever is smaller, is XORed in place
        // with the mask byte at its position modulo 8; index 9, for example, uses mask[1]. The
        // caller's array is changed.
        var maskIndex = 0
        // A mask shorter than the bytes it must cover, up to 8, throws
        // ArrayIndexOutOfBoundsException.
        for (index in 0 until minOf(length, data.size)) {
            if (maskIndex >= 8) {
                maskIndex = 0
            }
            data[index] = (data[index].toInt() xor mask[maskIndex].toInt()).toByte()
            maskIndex++
        }
        // The whole array is read as UTF-8, including any bytes past length that were left
        // untouched.
        return String(data, Charsets.UTF_8)
    }


}
