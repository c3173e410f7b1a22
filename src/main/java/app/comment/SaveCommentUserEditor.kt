/*
 * Writes the given user as JSON under RandomStreetViewViewModel.storedKey into preferences
 * supplied by the caller, using the view model's Moshi adapter.
 */
package app.comment

import androidx.datastore.preferences.core.MutablePreferences

import com.live.earth.map.cam.street.view.activity.street.vm.CommentDetailViewModel
import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel
import com.live.earth.map.cam.street.view.bean.UserBean

class SaveCommentUserEditor(private val model: CommentDetailViewModel,private val user: UserBean) {
    /**
     * Nothing is saved here; the change takes effect only when the caller applies these
     * preferences, for example from a DataStore edit block.
     */
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[RandomStreetViewViewModel.storedKey] = this.model.moshi.adapter(UserBean::class.java).toJson(this.user)
    }
}
