package com.live.earth.map.cam.street.view.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
