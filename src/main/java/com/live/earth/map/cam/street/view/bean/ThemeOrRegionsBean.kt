/*
 * Moshi-serialized item with an id, a filter key and a mutable selection flag.
 */
package com.live.earth.map.cam.street.view.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeOrRegionsBean(
    val id: String,
    val filterKey: String,
    var selected: Boolean = false
)
