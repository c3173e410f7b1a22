/*
 * Changes the view model's page, deletes or saves the current video as a card, reloads that page
 * and posts a detail flag. With autoPlay the card is deleted and page -1 loads. Otherwise the
 * current video is copied into a VideoItem and saved before page 1 loads.
 */
package app.player.task

import app.database.migration.VideoItem
import com.live.earth.map.cam.street.view.activity.player.vm.YoutubePlayerViewModel
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean

class PlayerStateToggleTask(
    private val autoPlay: Boolean,
    private val model: YoutubePlayerViewModel
) {

    suspend operator fun invoke() {
        if (autoPlay) {
            model.page = -1
            // With no current video, the empty string is passed to deleteCard.
            val defaultUrl = model.currentVideo?.videoUrl ?: ""
            model.repository.deleteCard(defaultUrl)
        } else {
            model.page = 1


            if (model.currentVideo is WorldCamDataBean) {
                if (model.currentVideo is WorldCamDataBean) {
                    // World cams supply lat and lng as the VideoItem's coordinates.
                    val item = VideoItem(
                        model.currentVideo!!.title,
                        model.currentVideo!!.thumbnailUrl,
                        model.currentVideo!!.videoUrl,
                        model.currentVideo!!.watchNum,
                        (model.currentVideo!! as WorldCamDataBean).lat,
                        (model.currentVideo!! as WorldCamDataBean).lng,
                    )
                    model.repository.saveCards(item)
                }
            } else if (model.currentVideo is VideoItem) {
                val item = VideoItem(
                    model.currentVideo!!.title,
                    model.currentVideo!!.thumbnailUrl,
                    model.currentVideo!!.videoUrl,
                    model.currentVideo!!.watchNum,
                    (model.currentVideo!! as VideoItem).latitude,
                    (model.currentVideo!! as VideoItem).longitude,
                )
                model.repository.saveCards(item)
            } else if (model.currentVideo != null) {

                // Any other non-null video is saved without coordinates, and likeCount is copied
                // after construction; the cast requires a SpaceAndWildDataBean. With a null video
                // nothing is saved.
                val item = VideoItem(
                    model.currentVideo!!.title,
                    model.currentVideo!!.thumbnailUrl,
                    model.currentVideo!!.videoUrl,
                    model.currentVideo!!.watchNum,
                )
                item.likeCount = (model.currentVideo!! as SpaceAndWildDataBean).likeCount
                model.repository.saveCards(item)
            }
        }
        // This runs after either branch, so the page just set is the one loaded.
        model.loadPage(model.page)

        // postValue works from any thread; detail is true exactly when autoPlay is false.
        model.mutableDetail.postValue(autoPlay.not())

    }

}
