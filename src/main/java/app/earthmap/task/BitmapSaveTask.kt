/*
 * Saves a bitmap through PostcardUtils and returns whether it succeeded; PostcardLauncher calls it
 * on the IO dispatcher.
 */
package app.earthmap.task

import android.graphics.Bitmap
import com.live.earth.map.cam.street.view.activity.earthmap.NewEarthMapActivity
import app.callback.PostcardUtils

class BitmapSaveTask(private val activity: NewEarthMapActivity, private val bitmap: Bitmap) {
    fun save(): Boolean {
        return PostcardUtils.saveBitmap(activity, bitmap)
    }
}
