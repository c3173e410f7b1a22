package app.dordevik.task

import com.live.earth.map.cam.street.view.activity.dordevik.vm.DordeVikViewModel
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean
import kotlinx.coroutines.coroutineScope

class LoadYoutubeVideo(
    val viewModel: DordeVikViewModel,
    private val youtubeVideo: YoutubeVideoBean?,
    private val videoId: String?,
    private val isVip: Boolean,
    private val hd: String
) {
    suspend fun run() {
        try {
            // A tag page (isVip is the tag-page flag) with its tag (videoId) and the opened cam loads
            // the cams that carry the tag. Otherwise the category (hd) is fetched.
            val requests = if (isVip && !videoId.isNullOrEmpty() && youtubeVideo != null) {
                viewModel.loadRelatedVideos(videoId, youtubeVideo)
            } else if (hd == xorDecode(
                    byteArrayOf(44, -39, 104, -11, -68),
                    byteArrayOf(95, -87, 7, -121, -56, -10, -122, 113)
                )
            ) {
                // Running inside coroutineScope means its work finishes, or its failure reaches
                // the catch below, before the code continues.
                coroutineScope { viewModel.fetchVideos(hd) }
            } else {
                viewModel.fetchVideos(hd)
            }
            viewModel.markCollected(requests)
            // An empty result posts DordeVikEmpty and leaves pendingVideos as it was.
            if (requests.isEmpty()) {
                viewModel.loading.postValue(DordeVikEmpty)
            } else {
                // pendingVideos is replaced rather than appended to, and this happens before
                // observers get the list.
                viewModel.pendingVideos.clear()
                viewModel.pendingVideos.addAll(requests)
                viewModel.loading.postValue(DordeVikSuccess(requests))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Errors post a DordeVikFailure with the exception message, or a fixed fallback text when
            // the message is null.
            viewModel.loading.postValue(
                DordeVikFailure(
                    e.message ?: xorDecode(
                        byteArrayOf(
                            205.toByte(),
                            218.toByte(),
                            135.toByte(),
                            120,
                            64,
                            53,
                            143.toByte(),
                            40,
                            237.toByte(),
                            208.toByte(),
                            130.toByte()
                        ),
                        byteArrayOf(
                            129.toByte(),
                            181.toByte(),
                            230.toByte(),
                            28,
                            96,
                            115,
                            238.toByte(),
                            65
                        )
                    )
                )
            )
        }
    }
}

// XORs the data with the repeating key and reads the result as UTF-8
private fun xorDecode(data: ByteArray, key: ByteArray): String {
    // The key repeats. With 11 data bytes and an 8-byte key, bytes 8 to 10 use key bytes 0 to 2.
    var keyIndex = 0
    for (i in data.indices) {
        if (keyIndex >= key.size) {
            keyIndex = 0
        }
        // The data array is overwritten in place. An empty key with non-empty data throws here.
        data[i] = (data[i].toInt() xor key[keyIndex].toInt()).toByte()
        keyIndex++
    }
    return String(data, Charsets.UTF_8)
}
