/*
 * Carries userId, avatar and userName for JSON; avatar defaults to an empty string.
 */
package com.live.earth.map.cam.street.view.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpUserInfoRequest(
    val userId: Int,
    val avatar: String = "",
    val userName: String
)
