/*
 * Describes one reply in a comment thread, read from JSON by a Moshi-generated adapter; children
 * holds replies of the same type, so replies can nest as a tree.
 */
package com.live.earth.map.cam.street.view.bean.response

import androidx.room.Ignore

import com.squareup.moshi.JsonClass

/**
 * Non-null fields without defaults must be present in the JSON, or parsing fails.
 */
@JsonClass(generateAdapter = true)
data class CommentsRepliesBean(

    val replyId : Int,
    val commentId: Int,
    var userId: Int,

    val content: String,
    val firstReplyId: Int?,
    val replyCount: Int,
    val unixTime: Long,
    val targetId:Int,
    val createTime: String,
    val targetType:Int,
    val level: Int?,
    val children: List<CommentsRepliesBean>?,
    var targetUserId: Int,
    var targetUserName: String?,
    val targetUserAvatar: String?,
    var userName: String?,
    var userAvatar: String?,
    @Ignore var myself: Boolean?=false,
    val likeCount: Int,
    @Ignore val liked: Boolean?=false,
    val replyTotal: Int?,

)
