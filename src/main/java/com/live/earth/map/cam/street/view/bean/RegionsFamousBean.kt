/*
 * Groups a region name and thumbnail URL with its attractions, which stay null until set.
 */
package com.live.earth.map.cam.street.view.bean

class RegionsFamousBean {


    //地區
    var regions:String=""

    //國家地區封面縮略圖
    var regionsThumbnailUrl:String=""


    //國家地區下的景點
    var famousAttractionsList:List<FamousAttractionsBean>?=null
}
