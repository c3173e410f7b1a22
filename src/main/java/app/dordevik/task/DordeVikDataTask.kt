/*
 * Fetches a theme's video list, then makes one batch request for play counts of the entries'
 * encoded URLs and copies each count onto the matching entry as its watch number. An absent or
 * empty list yields an empty list, and a list without encoded URLs is returned without the second
 * request.
 */
package app.dordevik.task

import com.live.earth.map.cam.street.view.activity.dordevik.vm.DordeVikViewModel
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean
import com.live.earth.map.cam.street.view.network.OperatorRequest
import com.live.earth.map.cam.street.view.network.ThemeRequest

class DordeVikDataTask(
    private val viewModel: DordeVikViewModel,
    private val themeId: String,
) {
    suspend fun run() = with(viewModel.repository.apiService) {
        // 1. 获取视频列表
        val response = getDordeVikData(ThemeRequest(themeId))
        val list = response.list ?: return@with emptyList<SpaceAndWildDataBean>()
        if (list.isEmpty()) return@with emptyList<SpaceAndWildDataBean>()

        // 2. 网络请求获取批量 URL 的播放数据
        val urls = list.mapNotNull { it.videoUrlBase64 }
        if (urls.isEmpty()) return@with list

        val counts = getOperationalData(OperatorRequest(urls))

        // 3. 数据装配
        val countMap = counts.filter { !it.videoUrlBase64.isNullOrEmpty() }.associateBy { it.videoUrlBase64 }
        list.forEach {
            val item = countMap[it.videoUrlBase64]
            if (item != null) {
                // 播放数
                it.watchNum = item.playCount.toString()
            }
        }
        return@with list
    }
}
