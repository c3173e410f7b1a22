package easymode

import app.di.DeviceInfo
import app.util2.PrefsHelper
import codec.StringDecoder
import javax.inject.Inject

/**
 * Easy (large) mode: the flag that app.callback3.EasyModeClickListener stores in the prefs.
 */
class EasyModeChecker @Inject constructor() {

    fun isEasyMode(): Boolean = Companion.isLargeMode()

    companion object {
        fun isEnabled(): Boolean = isLargeMode()

        fun isLargeMode(): Boolean = PrefsHelper.getBoolean(
            DeviceInfo.appContext,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            false
        )
    }
}
