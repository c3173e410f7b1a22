package subscribe

import codec.StringDecoder

/** The counted features of an unpaid user; key: the preference that counts its uses (hidden; its name where it decodes to nothing). */
enum class SubscribeCategory(val key: String) {
    LIVE_CAMERA(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "LIVE_CAMERA" })
}
