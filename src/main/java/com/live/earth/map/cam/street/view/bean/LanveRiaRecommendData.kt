/*
 * Holds a popular video list and a plain List of per-country groups; both start empty.
 */
package com.live.earth.map.cam.street.view.bean

class LanveRiaRecommendData {

    var popularLiveList: List<WorldCamDataBean> = mutableListOf()
    var countryLiveMap: List<LanveRiaRecommendBean> = mutableListOf()

}
