/*
 * A request body of three ints that Moshi maps through a dedicated JsonAdapter.
 */
package com.live.earth.map.cam.street.view.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeStreetViewRequest(
    val streetViewId: Int,
    val userId: Int,
    val type: Int
)
