package app.comment

import androidx.datastore.preferences.core.edit
import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Run when a random street view starts loading: while the view model's flag (flagKey) is not yet set, the screen's
 * drawer is shown (streetViewEvent, RandomStreetViewHandler's last case) and the flag is set (EnableRandomPreferenceAction).
 */
class RandomPrefsCheck(
    private val viewModel: RandomStreetViewViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val flag = (ViewModelFlow(viewModel.dataStore.data, viewModel, 0) as Flow<Boolean>).first()
        if (!flag) {
            viewModel.streetViewEvent.value = true
            viewModel.dataStore.edit { EnableRandomPreferenceAction(viewModel).invoke(it) }
        }
    }
}
