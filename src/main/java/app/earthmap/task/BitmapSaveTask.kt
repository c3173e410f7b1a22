package app.earthmap.task

import android.graphics.Bitmap
import com.live.earth.map.cam.street.view.activity.earthmap.NewEarthMapActivity
import codec.StringDecoder
import util.saveBitmap

class BitmapSaveTask(private val activity: NewEarthMapActivity, private val bitmap: Bitmap) {
    fun save(): Boolean {
        return saveBitmap(activity, bitmap,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
