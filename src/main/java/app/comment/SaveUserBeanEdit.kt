/*
 * Writes a user as Moshi JSON into a preferences edit, under the key held by
 * RandomStreetViewViewModel, replacing any earlier value.
 */
package app.comment

import androidx.datastore.preferences.core.MutablePreferences
import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel
import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel
import com.live.earth.map.cam.street.view.bean.UserBean

class SaveUserBeanEdit(private val viewModel: CommentsViewModel, private val user: UserBean) {

    fun invoke(prefs: MutablePreferences) {
        // Only changes the given preferences; the enclosing edit block commits them.
        prefs[RandomStreetViewViewModel.storedKey] = viewModel.moshi.adapter(UserBean::class.java).toJson(user)
    }
}
