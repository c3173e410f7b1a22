package com.live.earth.map.cam.street.view.network

import com.squareup.moshi.JsonClass

/**
 * RandomStreetViewRequest can thiet cho gui/nhan du lieu API.
 */
@JsonClass(generateAdapter = true)
data class RandomStreetViewRequest(
    val userId: Int
)
