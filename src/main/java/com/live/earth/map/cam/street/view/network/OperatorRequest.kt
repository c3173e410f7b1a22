package com.live.earth.map.cam.street.view.network

import com.squareup.moshi.JsonClass

/**
 * OperatorRequest can thiet cho gui/nhan du lieu API.
 */
@JsonClass(generateAdapter = true)
data class OperatorRequest(
    val videoUrlBase64s: List<String>
)
