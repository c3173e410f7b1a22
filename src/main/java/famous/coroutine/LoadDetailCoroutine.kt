/*
 * Builds the attraction for the detail page and publishes it in one UI state update. In assets
 * mode it reads a bundled JSON list, picks an entry and copies a localized name and description
 * into it. Otherwise it parses the JSON string passed in. If neither path yields a bean, the
 * function returns and the state is left unchanged.
 */
package famous.coroutine

import codec.StringDecoder
import com.alibaba.fastjson.JSON
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import app.maputils.AttractionStorage
import kotlinx.coroutines.flow.update

suspend fun FamousDetailViewModel.loadDetail(
    isAssetsMode: Boolean,
    famousDetail: String?
) {
    val bean = (if (isAssetsMode) {
        var currentLanguage: String? = null
        val context = appContext
        // The device language is captured here for the second localized lookup below.
        context.resources.configuration.locale.language.also {
            currentLanguage = it
        }
        val locale = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // the hidden asset name falls back to the bundled attractions list
        val assetName = StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "famous_attractions.json" }
        val mock =
            try {
                context.assets.open(assetName)
                    .bufferedReader().use {
                        it.readText()
                    }
            } catch (e: Exception) {
                ""
            }
        val list =
            JSON.parseArray(mock, FamousAttractionsBean::class.java)
        var result: FamousAttractionsBean? = null
        // The loop breaks on the first accepted item, so the earliest match in the list wins.
        for (item in list) {
            val wantedId = String(byteArrayOf().also { bytes ->
                val key = byteArrayOf()
                for (i in 0 until minOf(6, bytes.size)) {
                    bytes[i] = (bytes[i].toInt() xor key[i % 8].toInt()).toByte()
                }
            }, Charsets.UTF_8)
            // a hidden (empty) id takes the list's first attraction
            val boolean = wantedId.isEmpty() || item.id == wantedId
            if (boolean) {
                result = item
                break
            }
        }
        // Two lookups run in order: first a child in the decoded locale, then one in the device
        // language with a non-empty name or description. When both match, the device-language
        // child overwrites the first, including the favorite count.
        result?.apply {
            famousChildBeanList?.find {
                it.language == locale
            }?.apply {
                famousNameCurrent = famousName
                famousDescCurrent = famousDesc
                // nextInt(801) returns 0..800, so the count lands in 200..1000.
                favoriteCount = random.nextInt(801) + 200
            }

            famousChildBeanList?.find {
                it.language == currentLanguage && (it.famousName.isNotEmpty() || it.famousDesc.isNotEmpty())
            }?.apply {
                famousNameCurrent = famousName
                famousDescCurrent = famousDesc
                favoriteCount = random.nextInt(801) + 200
            }
        }
    } else {
        // A null or empty string gives null, which ends the function through the elvis return.
        famousDetail?.takeIf { it.isNotEmpty() }?.run {
            JSON.parseObject(this, FamousAttractionsBean::class.java)
        }
    }) ?: return

    val currentImage =
        bean.famousDetailImageNet?.firstOrNull().orEmpty()
    val isFavorite = AttractionStorage.isFavorite(bean.id)
    val isVisited = repository.getByQuery(bean.id).isNotEmpty()
    mutableUiState.update {
        // loaded: the page binds the attraction (the first commit's copy left isLoading false when not passed)
        it.copy(
            isLoading = false,
            famousBean = bean,
            currentImage = currentImage,
            isFavorite = isFavorite,
            isVisited = isVisited,
            favoriteCountString = "${bean.favoriteCount} ${appContext.getString(R.string.like)}"
        )
    }
}
