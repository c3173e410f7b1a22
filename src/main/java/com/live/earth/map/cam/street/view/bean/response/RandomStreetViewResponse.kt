/*
 * Immutable pair of a CommentsBeanNet list and a RandomStreetViewBean, with both properties
 * non-null, marked for Moshi adapter generation.
 */
package com.live.earth.map.cam.street.view.bean.response

import com.live.earth.map.cam.street.view.bean.RandomStreetViewBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RandomStreetViewResponse(
    val comments: List<CommentsBeanNet>,
    val streetView: RandomStreetViewBean
)
