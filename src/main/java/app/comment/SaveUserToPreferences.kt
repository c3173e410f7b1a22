/*
 * Serializes a user to JSON with the Moshi adapter and writes it under storedKey in the given
 * MutablePreferences; LoadOrRegisterUser calls it inside dataStore.edit, which saves the change.
 */
package app.comment

import androidx.datastore.preferences.core.MutablePreferences
import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel
import com.live.earth.map.cam.street.view.bean.UserBean
import com.squareup.moshi.JsonAdapter

class SaveUserToPreferences(
    private val userAdapter: JsonAdapter<UserBean>,
    private val user: UserBean
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[RandomStreetViewViewModel.storedKey] = userAdapter.toJson(user)
    }
}
