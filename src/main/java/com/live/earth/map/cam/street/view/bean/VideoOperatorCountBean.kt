/*
 * Holds per-video counters and a score as mutable fields that start at zero, with the URL field
 * null until set; toString prints all seven fields.
 */
package com.live.earth.map.cam.street.view.bean

class VideoOperatorCountBean {
    var videoUrlBase64: String? = null
    var playCount: Int = 0  //播放次数
    var collectionCount: Int = 0 //收藏次数
    var longPlayCount: Int = 0
    var repeatPlayCount: Int = 0  //重复播放次数
    var realCollectionCount: Int = 0  //真实收藏次数
    var score: Double = 0.0 //得分

    override fun toString(): String {
        return "VideoOperatorCountBean(videoUrlBase64=$videoUrlBase64, playCount=$playCount, collectionCount=$collectionCount, longPlayCount=$longPlayCount, repeatPlayCount=$repeatPlayCount, realCollectionCount=$realCollectionCount, score=$score)"
    }


}
