package app.streams

import java.io.InputStream

object StreamUtils {
    /** The stream's text (UTF-8), read to its end and closed; empty without a stream. */
    @JvmStatic
    fun readText(stream: InputStream?): String = stream?.bufferedReader()?.use { it.readText() } ?: ""
}
