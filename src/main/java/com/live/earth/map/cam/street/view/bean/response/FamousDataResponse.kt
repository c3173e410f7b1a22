/*
 * Pairs a nullable list of FamousAttractionsBean items with a totalCount that defaults to 0.
 */
package com.live.earth.map.cam.street.view.bean.response

import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean

class FamousDataResponse {
    var list: List<FamousAttractionsBean>? = null
    override fun toString(): String {
        return "FamousDataResponse(list=$list, totalCount=$totalCount)"
    }

    var totalCount: Int=0
}
