/*
 * Holds a list of famous IDs and a count, serialized through a generated Moshi JSON adapter.
 */
package com.live.earth.map.cam.street.view.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteFamousRequest(
    val famousIds: List<String>,
    val count: Int
)
