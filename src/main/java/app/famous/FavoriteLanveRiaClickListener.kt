/*
 * Handles taps on the favorite video list of FavoriteLanveRiaFragment. An item click on the
 * favorite star starts a FavoriteRemoveJob for that VideoItem in the view model's scope and
 * removes the row. A click on any other view of the item does nothing. A child click opens
 * YouTubePlayerNewActivity with the VideoItem as an extra, unless its video URL is null or empty.
 */
package app.famous

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import codec.StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.famous.fragment.FavoriteLanveRiaFragment
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity
import app.database.migration.VideoItem
import famous.coroutine.FavoriteRemoveJob
import kotlinx.coroutines.launch
import app.adapter.listener.ItemChildClickListener
import app.adapter.listener.ItemClickListener
import log.Logger2

class FavoriteLanveRiaClickListener(private val fragment: FavoriteLanveRiaFragment) :
    ItemClickListener, ItemChildClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_item_favorite_star -> {
                Logger2.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The item is read before removeAt shifts the list, so the launched job gets the
                // tapped VideoItem and not its neighbour.
                val output = fragment.adapter.data[position] as VideoItem
                fragment.viewModel.viewModelScope.launch {
                    FavoriteRemoveJob(fragment.viewModel, output).run()
                }
                fragment.adapter.removeAt(position)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val favoriteBean = fragment.adapter.data[position] as VideoItem
        val lanveRiaUrl = favoriteBean.videoUrl
        // No player is started for an entry without a URL, and the tap is ignored.
        if (lanveRiaUrl.isNullOrEmpty()) {
            return
        }
        val intent = Intent(fragment.activity, YouTubePlayerNewActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { YouTubePlayerNewActivity.VIDEO_EXTRA }, favoriteBean)
        fragment.startActivity(intent)
    }
}
