/*
 * Bridges the activity to background work. Any returned activity result triggers a fresh check of
 * whether the activity's selected video is stored, run on the view model's scope with the IO
 * dispatcher. It can also reorder the favorites list in place.
 */
package app.dordevik

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.dordevik.task.CollectionCheckTask
import app.player.ui.FavoriteShuffler
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections

class DordeVikResultHandler(private val activity: DordeVikActivity) :
    ActivityResultCallback<ActivityResult>, FavoriteShuffler {

    override fun shuffleFavorites() {
        with(activity.favoriteAdapter) {
            // The shuffle reorders the adapter's own list, so a full refresh must follow.
            Collections.shuffle(this.items)
            notifyDataSetChanged()
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val video = activity.selectedVideo
        // When no video is selected nothing happens, and the result itself is not read.
        if (video != null) with(activity.viewModel) {
            viewModelScope.launch(Dispatchers.IO) {
                CollectionCheckTask(this@with, video).run()
            }
        }
    }
}
