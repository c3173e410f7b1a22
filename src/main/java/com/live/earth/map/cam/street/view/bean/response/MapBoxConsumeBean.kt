/*
 * Mutable holder for two Long fields, serverTime and status, both starting at zero.
 */
package com.live.earth.map.cam.street.view.bean.response

import androidx.annotation.Keep

@Keep
class MapBoxConsumeBean {

    var serverTime: Long = 0
    var status: Long = 0
}
