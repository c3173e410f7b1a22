/*
 * Mutable holder for a nullable list of SpaceAndWildDataBean items, null until assigned.
 */
package com.live.earth.map.cam.street.view.bean.response

import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean

class DordeVikDataBean {

    var list: List<SpaceAndWildDataBean>? = null
}
