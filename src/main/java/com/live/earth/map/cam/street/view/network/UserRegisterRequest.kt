/*
 * Registration payload in which only uniqueId must be supplied when it is constructed.
 */
package com.live.earth.map.cam.street.view.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRegisterRequest(val uniqueId: String, val avatar: String="", val userName:String="")
