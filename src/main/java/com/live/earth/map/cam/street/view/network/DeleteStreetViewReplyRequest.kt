/*
 * Holds three required integer ids that Moshi reads and writes through an adapter class.
 */
package com.live.earth.map.cam.street.view.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteStreetViewReplyRequest(
    val commentId: Int,
    val replyId: Int,
    val userId: Int,
)
