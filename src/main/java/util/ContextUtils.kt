package util

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device is online, which the famous screens check before they load or allow a favourite. */
object ContextUtils {
    @JvmStatic
    fun isContextReady(context: Context?): Boolean =
        (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected == true
}
