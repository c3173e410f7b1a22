/*
 * Paging request holding a page number and page size; sourceType defaults to 1 when no value is
 * passed.
 */
package com.live.earth.map.cam.street.view.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanveRiaRequest(
    val pageNum: Int,
    val pageSize : Int,
    val sourceType : Int = 1
)
