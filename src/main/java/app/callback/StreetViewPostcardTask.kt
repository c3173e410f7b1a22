/*
 * Saves a bitmap on the IO dispatcher through PostcardUtils, then restores three street view
 * controls. On success it leaves full screen and opens PostcardActivity, passing
 * StreetViewActivity's class name as an extra; otherwise it shows a failure toast.
 */
package app.callback

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.WindowManager
import app.maputils.AppHelper
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.PostcardActivity
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StreetViewPostcardTask(
    private val activity: StreetViewActivity,
    private val bitmap: Bitmap
) {
    suspend fun perform() {
        // withContext resumes on the caller's dispatcher, so the view changes below run where
        // perform was called.
        val success = withContext(Dispatchers.IO) {
            PostcardUtils.saveBitmap(activity, bitmap)
        }

        val binding = activity.binding
        // The controls come back whether or not the save worked.
        binding.ivStreetViewRandom.visibility = View.VISIBLE
        binding.ivGetPostcard.visibility = View.VISIBLE
        binding.ivStreetViewZoomIn.visibility = View.VISIBLE

        if (success) {
            with(activity.window) {
                // Both flags are cleared on this activity's window before PostcardActivity starts.
                clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
            activity.startActivity(
                Intent(
                    activity,
                    PostcardActivity::class.java
                ).putExtra(decode(byteArrayOf(), byteArrayOf(), 17), StreetViewActivity::class.java.name)
            )
        } else {
            AppHelper.showToast(activity, activity.getString(R.string.operator_fail_hint))
        }
    }
}

// XOR-decodes an obfuscated string with a repeating 8-byte key
private fun decode(data: ByteArray, key: ByteArray, length: Int): String {
    var i = 0
    var k = 0
    // Runs over the whole of data, wrapping the key index back to 0 at key.size.
    while (i < data.size) {
        if (k >= key.size) {
            k = 0
        }
        data[i] = (data[i].toInt() xor key[k].toInt()).toByte()
        i++
        k++
    }
    return String(data, StandardCharsets.UTF_8)
}
