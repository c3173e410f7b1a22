/*
 * Holds an id with two mutable string lists, read by a Moshi-generated adapter and kept from code
 * shrinking.
 */
package com.live.earth.map.cam.street.view.bean.response

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class FamousImageResponse {

    var id:String?=null

    var famousThumbnailNet:MutableList<String>  = mutableListOf()
    var famousDetailImageNet:MutableList<String> = mutableListOf()
}
