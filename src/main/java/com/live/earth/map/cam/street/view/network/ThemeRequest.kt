/*
 * Moshi-serialized request holding a required theme plus paging that defaults to page 1, size 50.
 */
package com.live.earth.map.cam.street.view.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeRequest(
    val theme: String,
    val pageNum: Int = 1,
    val pageSize: Int = 50
)
