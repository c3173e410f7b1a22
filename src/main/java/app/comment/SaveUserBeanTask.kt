/*
 * Saves a user to the view model's DataStore by running SaveUserBeanEdit inside one edit
 * transaction, suspending until the write completes.
 */
package app.comment

import androidx.datastore.preferences.core.edit
import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel
import com.live.earth.map.cam.street.view.bean.UserBean

class SaveUserBeanTask(private val viewModel: CommentsViewModel, private val user: UserBean) {

    suspend fun run() {
        viewModel.dataStore.edit { SaveUserBeanEdit(viewModel, user).invoke(it) }
    }
}
