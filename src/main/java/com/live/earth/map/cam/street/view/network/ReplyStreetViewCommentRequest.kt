/*
 * Immutable holder for six non-null Int values and one String, serialized by a generated Moshi
 * adapter.
 */
package com.live.earth.map.cam.street.view.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplyStreetViewCommentRequest(
    val streetViewId: Int,
    val userId: Int,
    val content: String,
    val commentId: Int,
    val targetUserId: Int,
    val targetType: Int,
    val targetId: Int
)
