/*
 * Holds a comment page: a total, a list of CommentsBeanNet entries and a page size, read through a
 * generated Moshi adapter.
 */
package com.live.earth.map.cam.street.view.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStreetViewCommentResponse(
    val total: Int,
    val list: List<CommentsBeanNet>,
    val pageSize: Int,
)
