/*
 * Handles taps on the favorite famous-attraction list of FavoriteFamousAttractionsFragment. An
 * item click drops the entry from the list at once and shows the empty state when nothing is left.
 * It then logs and tracks the removal and removes the stored favorite in the view model's
 * coroutine scope. A child click opens FamousDetailActivity with the entry serialized to JSON as
 * an extra.
 */
package app.famous

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import codec.StringDecoder
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity
import com.live.earth.map.cam.street.view.activity.famous.fragment.FavoriteFamousAttractionsFragment
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import app.database.migration.Analytics
import famous.coroutine.removeFamousFavorite
import kotlinx.coroutines.launch
import app.adapter.listener.ItemChildClickListener
import app.adapter.listener.ItemClickListener
import log.Logger2

class FavoriteFamousClickListener(
    private val fragment: FavoriteFamousAttractionsFragment
) : ItemClickListener, ItemChildClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The bean is read before removeAt, so it is still available to the tracking call and the
        // launched removal after its row is gone.
        val famousAttractionsBean = fragment.adapter.data[position] as FamousAttractionsBean
        fragment.adapter.removeAt(position)
        // Removing the last entry empties the data, which swaps the list container for the
        // empty-favorites view.
        if (fragment.adapter.data.isEmpty()) {
            fragment.binding.emptyFavorites.visibility = View.VISIBLE
            fragment.binding.llListContainer.visibility = View.GONE
        }
        Logger2.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        Analytics.trackFavoriteRemove(famousAttractionsBean.id)
        // The stored removal runs asynchronously. The list has already changed, so the UI does not
        // wait for it.
        fragment.viewModel.viewModelScope.launch {
            famousAttractionsBean.removeFamousFavorite(fragment.viewModel)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val famousAttractionsBean =
            fragment.adapter.data[position] as FamousAttractionsBean
        val intent = Intent(fragment.activity, FamousDetailActivity::class.java)
        intent.putExtra(
            StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), FamousDetailViewModel.FAMOUS_DETAIL_KEY),
            JSON.toJSONString(famousAttractionsBean)
        )
        fragment.startActivity(intent)
    }
}
