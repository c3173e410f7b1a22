/*
 * Groups WorldCamDataBean videos under one country name; both start empty.
 */
package com.live.earth.map.cam.street.view.bean

class LanveRiaRecommendBean {
    var countryName: String = ""
    var videoList: List<WorldCamDataBean> = mutableListOf()
}
