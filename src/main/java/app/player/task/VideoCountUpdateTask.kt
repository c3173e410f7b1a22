package app.player.task

import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.activity.player.vm.YoutubePlayerViewModel
import com.live.earth.map.cam.street.view.bean.VideoOperatorCountBean
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoCountUpdateTask(
    private val model: YoutubePlayerViewModel,
    private val bean: YoutubeVideoBean
) {


    suspend operator fun invoke() {

        val vUrl = bean.videoUrl
        val dao = model.repository.getCaptureDao()



        val savedVideo = dao.findById(vUrl)

        /* set aside until the build holds what it needs (VideoItemDao.safeSave(YoutubeVideoBean), which neither the first commit nor a served library holds (the built DAO inserts VideoItems, the saved cams)):
        model.currentVideo?.let { tempVideo ->
            model.viewModelScope.launch(Dispatchers.IO) { dao.safeSave(tempVideo) }
        }
        */


        // The stored like count wins over the one carried by the bean
        val likeCount = savedVideo?.likeCount?.toIntOrNull()
            ?: bean.likeCount?.toIntOrNull()
            ?: 0

        val playCount = bean.watchNum?.toIntOrNull() ?: 0

        model.mutableError.postValue(VideoOperatorCountBean().apply {
            collectionCount = likeCount
            this.playCount = playCount
        })
    }


}
