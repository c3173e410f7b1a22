/*
 * Wraps one list of WorldCamDataBean entries, empty by default rather than null.
 */
package com.live.earth.map.cam.street.view.bean

class LanveRiaByCountryData {

    /**
     * 实时视频
     */
    var list: List<WorldCamDataBean> = mutableListOf()


}
