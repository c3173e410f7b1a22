/*
 * Returns the user saved as JSON in the view model's DataStore, or registers a new user through
 * the API when nothing is saved. Registration sends a Settings.Secure value as uniqueId and inside
 * the user name, then stores the returned user through SaveUserToPreferences, so later calls read
 * the saved copy.
 */
package app.comment

import android.provider.Settings
import androidx.datastore.preferences.core.edit
import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel
import com.live.earth.map.cam.street.view.bean.UserBean
import com.live.earth.map.cam.street.view.network.UserRegisterRequest
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class LoadOrRegisterUser(
    private val viewModel: RandomStreetViewViewModel,
    private val userAdapter: JsonAdapter<UserBean>
) {
    suspend operator fun invoke(): UserBean? {
        // firstOrNull reads only the current snapshot; the result is null if the flow is empty or
        // nothing is stored under storedKey.
        val userDataJson = viewModel.dataStore.data.map { it[RandomStreetViewViewModel.storedKey] }.firstOrNull()
        // 解码Settings.Secure的键名
        val settingNameBytes = byteArrayOf(10, 123, 87, -114, 93, -105, -39, 34, 2, 113)
        val settingNameMask = byteArrayOf(107, 21, 51, -4, 50, -2, -67, 125)
        // The mask has 8 bytes and the name has 10, so i % 8 makes bytes 8 and 9 reuse mask bytes
        // 0 and 1; the array is changed in place.
        for (i in settingNameBytes.indices) {
            settingNameBytes[i] = (settingNameBytes[i].toInt() xor settingNameMask[i % settingNameMask.size].toInt()).toByte()
        }
        val secureSettingValue = Settings.Secure.getString(viewModel.context.contentResolver, String(settingNameBytes, Charsets.UTF_8))
        // An empty string counts as missing, so both null and "" lead to registration.
        return if (userDataJson.isNullOrEmpty()) {
            val userRequest = UserRegisterRequest(uniqueId = secureSettingValue, userName = "User_$secureSettingValue")
            val responseUserBean = viewModel.repository.api.userRegister(userRequest)
            viewModel.dataStore.edit { preferences ->
                SaveUserToPreferences(userAdapter, responseUserBean).invoke(preferences)
            }
            responseUserBean
        } else {
            userAdapter.fromJson(userDataJson)
        }
    }
}
