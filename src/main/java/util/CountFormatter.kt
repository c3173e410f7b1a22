package util

import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean
import com.live.earth.map.cam.street.view.bean.VideoOperatorCountBean
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean

/** Counts as the screens show them: a like or comment count (999, 1.2K, 3.4M), and the backend's counts onto videos. */
object CountFormatter {
    @JvmStatic
    fun format(count: Int): String = format(count.toLong())

    @JvmStatic
    fun format(count: Long): String = when {
        count >= 1_000_000 -> String.format(java.util.Locale.ENGLISH, "%.1fM", count / 1_000_000.0)
        count >= 1_000 -> String.format(java.util.Locale.ENGLISH, "%.1fK", count / 1_000.0)
        else -> count.toString()
    }

    /** The backend's counts (getOperationalData) onto the videos they were asked for: each video's play count is its watch count. */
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
