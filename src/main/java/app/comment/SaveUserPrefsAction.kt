/*
 * Saves the given user as JSON under RandomStreetViewViewModel.storedKey in the view model's
 * DataStore, within one edit transaction.
 */
package app.comment

import androidx.datastore.preferences.core.edit

import com.live.earth.map.cam.street.view.activity.street.vm.CommentDetailViewModel
import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel
import com.live.earth.map.cam.street.view.bean.UserBean

class SaveUserPrefsAction(private val model: CommentDetailViewModel, private val user: UserBean) {
    suspend operator fun invoke() {
        // The adapter is built before the edit, so the transform lambda only serializes.
        val userJsonAdapter = model.moshi.adapter(UserBean::class.java)
        // edit suspends until the write is committed. If serialization or the write throws, the
        // exception reaches the caller and the stored value stays unchanged.
        model.dataStore.edit { preferences ->
            preferences[RandomStreetViewViewModel.storedKey] = userJsonAdapter.toJson(user)
        }
    }
}
