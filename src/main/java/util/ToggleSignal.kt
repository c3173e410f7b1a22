package util

import android.util.Base64

/** The key that the backend counts a video under: the Base64 of its URL (getOperationalData / upOperationalData). */
object ToggleSignal {
    @JvmStatic
    fun toVideoKey(videoUrl: String?): String =
        Base64.encodeToString(videoUrl.orEmpty().toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
