/*
 * Reads a JSON asset named by assetName on the IO dispatcher and parses it into a list of
 * ThemeOrRegionsBean with the Moshi instance from the dependencies.
 */
package earth.cam.query

import com.live.earth.map.cam.street.view.bean.ThemeOrRegionsBean
import com.squareup.moshi.Types
import data.AppDependencies
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.maputils.AppHelper

/**
 *
 * 读取并解析主题或地区列表
 */
class ThemeAssetLoader(
    private val dependencies: AppDependencies,
    private val assetName: String
) {

    /**
     * 异步读取并解析列表，解析结果为空时返回空列表
     */
    suspend fun load(): List<ThemeOrRegionsBean> = withContext(Dispatchers.IO) {
        val json = AppHelper.readAssetText(dependencies.context, assetName)

        val listType = Types.newParameterizedType(
            List::class.java,
            ThemeOrRegionsBean::class.java
        )

        // A null parse result becomes an empty list, and malformed JSON is not caught here, so it
        // reaches the caller.
        dependencies.moshi.adapter<List<ThemeOrRegionsBean>>(listType)
            .fromJson(json)
            .orEmpty()
    }
}
