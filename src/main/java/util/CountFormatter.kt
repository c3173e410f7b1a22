package util

import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean
import com.live.earth.map.cam.street.view.bean.VideoOperatorCountBean
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean

/** The backend's counts (getOperationalData) onto the videos they were asked for: each video's play count is its watch count. */
object CountFormatter {
    @JvmStatic
    fun mergeOperationalData(videos: List<YoutubeVideoBean>, counts: List<VideoOperatorCountBean>) {
        val byKey = counts.associateBy { it.videoUrlBase64 }
        for (video in videos) {
            val count = byKey[ToggleSignal.toVideoKey(video.videoUrl)] ?: continue
            when (video) {
                is WorldCamDataBean -> video.watchNum = count.playCount.toString()
                is SpaceAndWildDataBean -> video.watchNum = count.playCount.toString()
            }
        }
    }
}
