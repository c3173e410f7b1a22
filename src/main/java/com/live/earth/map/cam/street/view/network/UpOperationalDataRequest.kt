/*
 * Moshi-serialized request carrying a type, a count and a list of strings, with a hand-written
 * toString.
 */
package com.live.earth.map.cam.street.view.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpOperationalDataRequest(
    val type: Int,
    val count: Int,
    val videoUrlBase64s: List<String>
) {
    override fun toString(): String =
        "UpOperationalDataRequest(type=" + type + ", count=" + count + "" + videoUrlBase64s + ")"
}
