/*
 * Sends a signed like or unlike for a street view on behalf of the stored user. Afterwards it
 * updates the view model's randomStreet state and records the action, with its time, in the local
 * database.
 */
package app.comment

import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel
import com.live.earth.map.cam.street.view.bean.response.UserLikedStreetViewBean
import com.live.earth.map.cam.street.view.network.LikeStreetViewRequest

import codec.StringDecoder

import app.util.SignUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ToggleLikeAction(
    private val isLiking: Boolean,
    private val viewModel: RandomStreetViewViewModel,
    private val position: Int?
) {

    suspend fun invoke() {
        // isLiking true sends -1 and false sends 1. For example, isLiking=true sends -1 and later
        // posts false.
        var isLiked = if (isLiking)
            -1
        else 1
        // A missing user or a null position ends the call before any request is made.
        val userBean = viewModel.loadUser()?:return
        val viewId = position ?: return
        // TreeMap sorts the three parameters by key, so the same values always give the same
        // signed JSON. userId is also passed as a separate argument and in the request body.
        viewModel.request({
            // the signature is a digest of the sorted parameters as JSON followed by the user's salt
            viewModel.repository.api.likeStreetView(SignUtils.sign(Gson().toJson(TreeMap(mapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to userBean.userId.toString(),StringDecoder.decode(byteArrayOf(), byteArrayOf()) to viewId.toString(),StringDecoder.decode(byteArrayOf(), byteArrayOf()) to isLiked.toString()))) + userBean.salt), userBean.userId.toString(),LikeStreetViewRequest(viewId,userBean.userId,
                isLiked))
        }, {
            // Runs in the second callback given to request and posts the opposite of isLiking,
            // which is the new like state.
            viewModel.randomStreet.postValue(!isLiking)
            // The insert runs on the IO dispatcher, separate from the state post.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                val createdTimestamp = System.currentTimeMillis()
                // One timestamp is used for both unixTime and the formatted createTime, so the two
                // fields record the same instant.
                val createdDate = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.ENGLISH).format(Date(createdTimestamp))
                // type stores the same -1 or 1 value that was sent to the server.
                viewModel.repository.dao.insert(UserLikedStreetViewBean(streetViewId = viewId,userId = userBean.userId,type = isLiked,unixTime = createdTimestamp, createTime = createdDate))
            }
        })
    }
}
