/*
 * Pairs a required list of WorldCamDataBean entries with totalCount, which defaults to 0 when the
 * JSON omits it.
 */
package com.live.earth.map.cam.street.view.bean

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MapVideoBean(
    val totalCount: Int = 0,
    val list: MutableList<WorldCamDataBean>
) {

}
