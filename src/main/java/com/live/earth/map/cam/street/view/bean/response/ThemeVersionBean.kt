/*
 * Holds a single version string and is marked for shrinker retention and Moshi adapter generation.
 */
package com.live.earth.map.cam.street.view.bean.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class ThemeVersionBean {
    var version: String = ""
}
