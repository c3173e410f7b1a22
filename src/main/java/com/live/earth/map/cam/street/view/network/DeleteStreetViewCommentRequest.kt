/*
 * Request body carrying street view, comment and user ids, with a Moshi adapter generated at build
 * time.
 */
package com.live.earth.map.cam.street.view.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteStreetViewCommentRequest(
    val streetViewId: Int,
    val commentId: Int,
    val userId: Int
)
