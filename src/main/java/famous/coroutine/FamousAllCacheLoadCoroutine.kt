/*
 * Restores the full attractions list from a cached JSON file into the view model, then starts page
 * loading from scratch. A missing, empty or unparseable cache posts LoadErrorState to mutableItems
 * and stops.
 */
package famous.coroutine

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousAllViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import kotlinx.coroutines.launch
import storage.FileLocator

suspend fun FamousAllViewModel.loadFamousAllCache() {
    val it = this
    val file = FileLocator(it.context, 26).getFile()
    // A missing file and an empty file both lead to the same LoadErrorState below.
    val str = if (file.exists()) file.readText() else null
    if (str.isNullOrEmpty()) {
        it.mutableItems.postValue(LoadErrorState)
        return
    }
    var parseArray: MutableList<FamousAttractionsBean>? = null
    try {
        parseArray = JSON.parseArray(
            str,
            FamousAttractionsBean::class.java
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // A parse exception leaves parseArray null, so it takes the same error path as an empty array.
    if (parseArray == null || parseArray.isEmpty()) {
        it.mutableItems.postValue(LoadErrorState)
        return
    }
    
    val itemList = it.itemList
    try {
        itemList.clear()
        itemList.addAll(parseArray)
        // pageIndex is reset only after itemList holds the cached data, so the launched page load
        // starts at index 0.
        it.pageIndex = 0
        it.viewModelScope.launch {
            it.loadFamousAllPage(true, false)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        it.mutableItems.postValue(LoadErrorState)
    }
}
