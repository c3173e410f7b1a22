/*
 * Request body that carries a list of string ids for a generated Moshi adapter.
 */
package com.live.earth.map.cam.street.view.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FamousFavoriteListRequest(
  val famousIds: List<String>,
)
