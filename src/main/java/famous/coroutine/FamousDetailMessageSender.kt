/*
 * Builds a status message and sends it with result.second as a ShowErrorEvent on the view model's
 * event channel. Both branches run the same repeating-key XOR loop over a byte array, read the
 * result as UTF-8 text and combine it through StringDecoder.or. The only difference is the second
 * argument, MusicService.ACTION_PLAY when isSuccess is true and ACTION_PAUSE otherwise.
 */
package famous.coroutine

import codec.StringDecoder
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel
import com.live.earth.map.cam.street.view.activity.famous.vm.MusicService
import java.nio.charset.StandardCharsets

class FamousDetailMessageSender(
    private val isSuccess: Boolean,
    private val viewModel: FamousDetailViewModel,
    private val result: result.Pair2
) {
    suspend fun run() {
        // XOR-decode the message bytes with the repeating key
        val message: String = if (isSuccess) {
            val messageBytes = byteArrayOf()
            val messageKey = byteArrayOf()
            val length = messageBytes.size
            val keyLength = messageKey.size
            var index = 0
            var keyIndex = 0
            while (index < length) {
                // keyIndex wraps back to zero when it reaches the key length, so the key repeats
                // along the message; a 5-byte message with a 3-byte key uses key positions 0, 1,
                // 2, 0, 1.
                if (keyIndex >= keyLength) {
                    keyIndex = 0
                }
                // The array is overwritten in place, so the String built after the loop sees the
                // XORed bytes rather than the originals.
                messageBytes[index] = (messageBytes[index].toInt() xor messageKey[keyIndex].toInt()).toByte()
                index++
                keyIndex++
            }
            StringDecoder.or(String(messageBytes, StandardCharsets.UTF_8), MusicService.ACTION_PLAY)
        } else {
            val messageBytes = byteArrayOf()
            val messageKey = byteArrayOf()
            val length = messageBytes.size
            val keyLength = messageKey.size
            var index = 0
            var keyIndex = 0
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0
                }
                messageBytes[index] = (messageBytes[index].toInt() xor messageKey[keyIndex].toInt()).toByte()
                index++
                keyIndex++
            }
            StringDecoder.or(String(messageBytes, StandardCharsets.UTF_8), MusicService.ACTION_PAUSE)
        }

        // send suspends when the channel can't take the event yet, so run finishes only after the
        // event has been handed over.
        viewModel.eventChannel.send(
            ShowErrorEvent(
                message,
                result.second
            )
        )
        return
    }
}
