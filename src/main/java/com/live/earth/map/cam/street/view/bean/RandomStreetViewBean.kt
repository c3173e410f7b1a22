/*
 * Holds one street view entry for Moshi, mapping JSON keys streetViewId, latitude and longitude to
 * id, lat and lng. Only likeCount and liked are mutable, and liked defaults to false.
 */
package com.live.earth.map.cam.street.view.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RandomStreetViewBean(
    @Json(name = "streetViewId") val id: Int,
    val name: String,
    @Json(name = "latitude") val lat: Double,
    @Json(name = "longitude") val lng: Double,
    val country: String,
    val city: String,
    var likeCount: Int,
    val initLikeCount: Int,
    val commentCount: Int,
    val createTime: String,
    var liked: Boolean?=false
)
