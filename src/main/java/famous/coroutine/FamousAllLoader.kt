/*
 * Loads one page of the view model's in-memory item list, after a 1.5-second pause unless
 * skipDelay is set. It fills in each item's localised name and description and its favourite flag,
 * requests follow-up data for the page's ids, and posts the page state. Paging state lives in
 * viewModel.pageIndex, which only advances after a non-empty page, so calls must run one after
 * another.
 */
package famous.coroutine

import app.maputils.AttractionStorage
import app.ui.ViewStateDispatcher
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousAllViewModel
import java.util.Locale
import kotlinx.coroutines.delay

class FamousAllLoader(
    private val skipDelay: Boolean,
    private val viewModel: FamousAllViewModel,
    private val isRefreshing: Boolean,
) {
    suspend fun run() {
        if (!skipDelay) delay(1500)

        val total = viewModel.itemList.size
        // For example, pageIndex 2, pageSize 10 and total 25 give start 20 and end 25, so hasMore
        // is false.
        val start = viewModel.pageIndex * viewModel.pageSize

        // Past the end, an empty page with hasMore false is posted and pageIndex is left
        // unchanged.
        if (start >= total) {
            viewModel.mutableItems.postValue(
                FamousPageState(
                    emptyList(),
                    isRefreshing,
                    hasMore = false
                )
            )
            return
        }

        val end = (start + viewModel.pageSize).coerceAtMost(total)
        // The sublist is copied, so the page list does not depend on later changes to itemList.
        val result = ArrayList(viewModel.itemList.subList(start, end))

        result.forEach { item ->
            val current = item.famousChildBeanList?.find {
                it.language == Locale.getDefault().language
            } ?: item.famousChildBeanList?.find {
                it.language == xorDecode(byteArrayOf(107, 21), byteArrayOf())
            }

            if (current != null) {
                item.famousNameCurrent = current.famousName
                item.famousDescCurrent = current.famousDesc
            }

            item.favorite = AttractionStorage.isFavorite(item.id)
        }

        val ids = result.map { it.id }
        if (ids.isNotEmpty()) {
            viewModel.request(
                FamousIdRequest(viewModel, ids),
                ViewStateDispatcher(result)
            )
        }

        // The index advances before posting, so the next call reads the following slice.
        viewModel.pageIndex++
        val hasMore = end < total

        viewModel.mutableItems.postValue(
            FamousPageState(result, isRefreshing, hasMore)
        )
    }
}

// XORs the data in place with a key repeating every 8 bytes and reads it as UTF-8
private fun xorDecode(data: ByteArray, key: ByteArray): String {
    var k = 0
    for (i in data.indices) {
        if (key.isEmpty()) break
        // Wrapping k makes the key repeat every key.size bytes; an empty key hits the break and
        // leaves the bytes unchanged.
        if (k >= key.size) k = 0
        data[i] = (data[i].toInt() xor key[k].toInt()).toByte()
        k++
    }
    return String(data, Charsets.UTF_8)
}
