/*
 * Holds a street view id, the comment text and a user id, and Moshi generates its JSON adapter.
 */
package com.live.earth.map.cam.street.view.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddStreetViewCommentRequest(
    val streetViewId: Int,
    val content: String,
    val userId: Int
)
