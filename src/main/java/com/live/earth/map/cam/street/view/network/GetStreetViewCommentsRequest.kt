/*
 * A request body of four ints that Moshi serializes through a dedicated JsonAdapter instead of
 * reflection.
 */
package com.live.earth.map.cam.street.view.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStreetViewCommentsRequest(
    val streetViewId: Int,
    val pageNum: Int,
    val pageSize: Int,
    val userId: Int
)
