/*
 * Reads a JSON array from an asset file, parses it with Gson into WorldCamDataBean objects and
 * hands the list to SetAdapterDataTask. Reading and parsing run in the caller's coroutine context,
 * and only the adapter handoff is moved to the main dispatcher.
 */
package app.callback3

import app.maputils.LayoutListTypeToken
import app.streams.StreamUtils
import com.google.gson.Gson
import com.live.earth.map.cam.street.view.activity.Camera360Activity
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssetListLoader(private val activity: Camera360Activity) {

    suspend operator fun invoke() {
        // The file name is a hidden string: it falls back to the screen's own name
        val fileName = StringDecoder.decode(byteArrayOf(),byteArrayOf()).ifEmpty { "camera360.json" }
        val items = ArrayList<Any?>()
        val jsonString = StreamUtils
            .readText(activity.assets?.open(fileName))
        val listType = LayoutListTypeToken().type
        // Gson builds the list elements from the explicit Type from LayoutListTypeToken, because
        // generic erasure means the declared List type alone does not carry the element type.
        val list = Gson().fromJson<List<WorldCamDataBean>>(jsonString, listType)

        items.clear()
        items.addAll(list)

        withContext(Dispatchers.Main) {
            SetAdapterDataTask(activity, items)()
        }
    }
}
