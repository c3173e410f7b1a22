/*
 * Holds a comment as it arrives over the wire, with every property nullable and defaulting to
 * null. It converts that comment into the app's CommentsBean by filling each missing value with a
 * fixed fallback and marking whether the current user wrote it.
 */
package com.live.earth.map.cam.street.view.bean.response

import com.live.earth.map.cam.street.view.bean.CommentsBean
import com.live.earth.map.cam.street.view.bean.UserBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import util.formatTime

/**
 * Every property defaults to null, so a missing key and an explicit JSON null produce the same
 * object.
 */
@JsonClass(generateAdapter = true)
data class CommentsBeanNet(
    @Json(name = "commentId")
    val commentId: Int? = null,
    @Json(name = "streetViewId")
    val streetViewId: Int? = null,
    @Json(name = "userId")
    val userId: Int? = null,
    @Json(name = "userName")
    val userName: String? = null,
    @Json(name = "userAvatar")
    val userAvatar: String? = null,
    @Json(name = "content")
    val content: String? = null,
    @Json(name = "createTime")
    val createTime: String? = null,
    @Json(name = "likeCount")
    val likeCount: Int? = null,
    @Json(name = "replyCount")
    val replyCount: Int? = null,
    @Json(name = "unixTime")
    val unixTime: Long? = null,
    @Json(name = "liked")
    val liked: Boolean? = null
)

/**
 * An author id of 0 never counts as a match, so a currentUserId of 0 gives myself false for every
 * comment.
 */
fun CommentsBeanNet.toCommentsBean(currentUserId: Int): CommentsBean {
    val user = UserBean(
        userId = this.userId ?: 0,
        userName = this.userName ?: "",
        avatar = this.userAvatar ?: ""
    )
    /**
     * time prefers unixTime; when it is null the current clock is formatted instead, so a comment
     * without one shows the moment of conversion, and createTime is never read. Example: a null
     * userId becomes 0, so myself stays false whatever currentUserId is.
     */
    return CommentsBean(
        id = this.commentId ?: 0,
        streetViewId = this.streetViewId ?: 0,
        userBean = user,
        content = this.content ?: "",
        time = this.unixTime?.formatTime() ?: System.currentTimeMillis().formatTime(),
        likeCount = this.likeCount ?: 0,
        replyCount = this.replyCount ?: 0,
        liked = this.liked ?: false,
        myself = user.userId != 0 && user.userId == currentUserId
    )
}
