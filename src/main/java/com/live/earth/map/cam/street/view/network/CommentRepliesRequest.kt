/*
 * Carries the JSON body for fetching a comment's replies, with two page number and size pairs.
 */
package com.live.earth.map.cam.street.view.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentRepliesRequest(
    val commentId: Int,
    val userId: Int,
    val pageNum: Int,
    val pageSize: Int,
    val childPageNum: Int,
    val childPageSize: Int
)
