/*
 * Saves the map snapshot on the IO dispatcher, then either opens PostcardActivity, passing the
 * earth map activity's class name under a decoded extra key, or shows a failure toast.
 */
package app.earthmap.task

import android.content.Intent
import android.graphics.Bitmap
import app.maputils.AppHelper
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.PostcardActivity
import com.live.earth.map.cam.street.view.activity.earthmap.NewEarthMapActivity
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostcardLauncher(private val activity: NewEarthMapActivity, private val bitmap: Bitmap) {
    suspend fun launch() {
        val saved = withContext(Dispatchers.IO) {
            BitmapSaveTask(activity, bitmap).save()
        }
        if (saved) {
            /* set aside until the build holds what it needs (nothing in the first commit says what the earth map applies the snapshot to):
            activity.applyBitmap(activity.pendingBitmap)
            */
            val intent = Intent(activity, PostcardActivity::class.java)
            // XOR-decodes the extra key
            val keyBytes = byteArrayOf()
            val maskBytes = byteArrayOf()
            // i walks the key bytes and j walks the mask, so they advance together.
            var i = 0
            var j = 0
            // Decodes at most 17 bytes in place; j wraps at 8, so key byte 8 is XORed with mask
            // byte 0 again.
            while (i < 17 && i < keyBytes.size) {
                if (j >= 8) {
                    j = 0
                }
                keyBytes[i] = (keyBytes[i].toInt() xor maskBytes[j].toInt()).toByte()
                i++
                j++
            }
            intent.putExtra(String(keyBytes, StandardCharsets.UTF_8), NewEarthMapActivity::class.java.name)
            activity.startActivity(intent)
        } else {
            // Any false result from the save lands here, and no intent is started.
            AppHelper.showToast(activity, activity.getString(R.string.operator_fail_hint))
        }
    }
}
