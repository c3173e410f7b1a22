/*
 * Watches each resource the web view loads. When a URL contains the text decode returns, it
 * cancels the collector's pending refreshJob and starts the same one-second hide task itself.
 */
package app.callback

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch

class RandomStreetViewWebClient(private val activity: RandomStreetViewActivity) : WebViewClient() {
    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        url?.let {
            if (url.contains(decode(byteArrayOf(), byteArrayOf(), 7))) {
                activity.refreshJob?.cancel()
                // A new loadJob starts only when there is none or the last one is no longer
                // active, so repeated matching resources within that second launch one task.
                if (activity.loadJob == null || activity.loadJob?.isActive != true) {
                    activity.loadJob = activity.lifecycleScope.launch {
                        RandomStreetViewDelayTask(activity).perform()
                    }
                }
            }
        }
    }
}

// XOR-decodes an obfuscated string with a repeating 8-byte key
private fun decode(data: ByteArray, key: ByteArray, length: Int): String {
    var i = 0
    var k = 0
    // Stops at length or at the end of data, whichever comes first, and cycles key positions 0 to
    // 7. Data is changed in place, then the whole array is read as UTF-8.
    while (i < length && i < data.size) {
        if (k >= 8) {
            k = 0
        }
        data[i] = (data[i].toInt() xor key[k].toInt()).toByte()
        i++
        k++
    }
    return String(data, StandardCharsets.UTF_8)
}
