/*
 * Request body for one page of a user's liked street views.
 */
package com.live.earth.map.cam.street.view.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLikeStreetViewRequest(
    val userId: Int,
    val pageNum: Int,
    val pageSize: Int
)
