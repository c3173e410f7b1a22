/*
 * Turns a failure from a network call into a short text for display. Timeouts, refused
 * connections, unresolved hosts and malformed JSON data each map to their own decoded text, and so
 * do selected HTTP status codes. Other failures fall back to the status code or the exception's
 * own message.
 */
package com.live.earth.map.cam.street.view.network

import codec.StringDecoder
import com.squareup.moshi.JsonDataException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ExceptionHandler {

  fun parse(e: Throwable): String? {
    return when (e) {
      is SocketTimeoutException -> {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
      }

      is ConnectException -> {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
      }

      is UnknownHostException -> {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
      }

      is JsonDataException -> {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
      }

      is HttpException -> {
        // Codes 401, 403 and 404 each get their own text, and 500 and 502 share one. Any other
        // code, such as 418, yields the code followed by a closing parenthesis, giving "418)".
        when (e.code()) {
          401 -> {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
          }

          403 -> {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
          }

          404 -> {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
          }

          500, 502 -> {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
          }

          else -> {
            "${e.code()})"
          }
        }
      }

      else -> {
        // An unlisted exception type uses its own message and falls back to a decoded text only
        // when that message is null.
        e.message ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
      }
    }
  }
}
