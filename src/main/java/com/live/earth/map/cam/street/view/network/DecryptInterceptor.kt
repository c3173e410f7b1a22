/*
 * OkHttp interceptor that adds a fresh nonce and its signature as headers to each outgoing
 * request, then unwraps the reply. A successful reply is parsed as a JSON envelope with code,
 * message and data members. A code other than 1 raises ServerException. Otherwise the data string
 * is decrypted with the AES_KEY constant through DecryptTask and becomes the new response body.
 * Failed HTTP responses and bodies that are absent, blank or not JSON pass on with their original
 * text.
 */
package com.live.earth.map.cam.street.view.network

import codec.StringDecoder

import java.nio.charset.StandardCharsets
import java.util.concurrent.Executors

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONException
import org.json.JSONObject

import repository.MainRepository

import app.maputils.DecryptTask

import url.UrlOpener

import com.live.earth.map.cam.street.view.bean.response.BaseResponse

import kotlin.reflect.KProperty

/**
 * Injectable with an empty constructor; its only fields are the companion constants.
 */
class DecryptInterceptor @Inject constructor() : Interceptor {

    /**
     * These constants are decoded once, when the companion is initialised.
     */
    companion object {
        private val AES_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val NO_LOG_URL = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val NO_LOG_URL_1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val NO_LOG_URL_2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        // noLog only controls the UrlOpener call further down. The test is a substring match on
        // the full URL, including any query string.
        val noLog = url.contains(NO_LOG_URL) || url.contains(NO_LOG_URL_1) || url.contains(NO_LOG_URL_2)

        // A new nonce is made on every pass through the interceptor, so each attempt carries its
        // own nonce and signature. The !! on signature throws a NullPointerException before the
        // request is sent if signNonce returns null.
        val nonce = MainRepository.createNonce()
        val signature = MainRepository.signNonce(nonce)

        val newRequest = request.newBuilder()
            .addNamedHeader(StringDecoder.decode(byteArrayOf(), byteArrayOf()), nonce)
            .addNamedHeader(StringDecoder.decode(byteArrayOf(), byteArrayOf()), signature!!)
            .build()

        val response = chain.proceed(newRequest)
        // Non-2xx responses are returned untouched, with their body unread.
        if (!response.isSuccessful) {
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val temp = "$message ${response.code}, ${response.message}"
            return response
        }
        // A response with no body object is returned as it is.
        val responseBody = response.body ?: return response
        // string() consumes the body stream, which can be read only once. That is why every later
        // return builds a new body from responseBodyAsString instead of reusing responseBody.
        val responseBodyAsString = responseBody.string()
        if (responseBodyAsString.isBlank()) {
            return response.newBuilder()
                .body(
                    responseBodyAsString.toResponseBody(
                        responseBody.contentType()
                    )
                )
                .build()
        }
        try {
            val json = JSONObject(responseBodyAsString)
            // optInt falls back to -1 when the code member is missing or not numeric, so such
            // envelopes also fail the status check below.
            val status = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()).orName(BaseResponse<*>::code), -1)
            val errorMsg = json.optString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).orName(BaseResponse<*>::message),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )

            // Only status 1 counts as success. For example, status 0 with message "x" throws
            // ServerException(0, "x"). That exception is not a JSONException, so it propagates out
            // of intercept.
            if (status != 1) {
                throw ServerException(status, errorMsg)
            }

            var decryptedStr: String
            // isNull is true both when the data member is missing and when it is JSON null.
            if (json.isNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()).orName(BaseResponse<*>::data))) {
                decryptedStr = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                // optString turns non-string data, such as an object, into its JSON text.
                val encryptedData =
                    json.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()).orName(BaseResponse<*>::data))

                // The task runs on a new single-thread executor, and future.get() blocks the
                // calling thread until decryption finishes. Calling shutdown right after submit
                // lets that thread end once the task completes.
                if (encryptedData.isNotEmpty()) {
                    try {
                        val task = DecryptTask(AES_KEY, encryptedData, 1)
                        val executor = Executors.newSingleThreadExecutor()
                        val future = executor.submit(task)
                        executor.shutdown()
                        decryptedStr = future.get() as String
                    } catch (e: Exception) {
                        // If decryption throws, the data member's raw text is used instead, so the
                        // caller receives undecrypted data rather than an error.
                        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val temp = "$message ${e.message}"
                        val dataObj = json.opt(StringDecoder.decode(byteArrayOf(), byteArrayOf()).orName(BaseResponse<*>::data))
                        decryptedStr = dataObj?.toString() ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                } else {
                    decryptedStr = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }
            if (!noLog) UrlOpener.open(decryptedStr)

            // XOR-decode the media type of the rebuilt body
            val mediaTypeBytes = byteArrayOf()
            val mediaTypeKey = byteArrayOf()
            var index = 0
            var keyIndex = 0
            // The key is applied cyclically over 8 bytes: byte i is XORed with key[i mod 8], so
            // byte 9 uses key[1]. The array is decoded in place.
            while (index < mediaTypeBytes.size) {
                if (keyIndex >= 8) {
                    keyIndex = 0
                }
                mediaTypeBytes[index] = (mediaTypeBytes[index].toInt() xor mediaTypeKey[keyIndex].toInt()).toByte()
                index++
                keyIndex++
            }

            // toMediaTypeOrNull yields null for an unparsable string, and the body is then built
            // with no content type.
            return response.newBuilder()
                .body(decryptedStr.toResponseBody(String(mediaTypeBytes, StandardCharsets.UTF_8).toMediaTypeOrNull()))
                .build()
        } catch (e: JSONException) {
            val messageBytes = byteArrayOf()
            val messageKey = byteArrayOf()
            var index = 0
            var keyIndex = 0
            // Decodes in place with the same 8-byte cyclic key scheme as the media type above.
            while (index < messageBytes.size) {
                if (keyIndex >= 8) {
                    keyIndex = 0
                }
                messageBytes[index] = (messageBytes[index].toInt() xor messageKey[keyIndex].toInt()).toByte()
                index++
                keyIndex++
            }
            String(messageBytes, StandardCharsets.UTF_8)
        }
        // Reached only after a JSONException. The body is rebuilt from the saved text with the
        // original content type, because the original stream was already consumed.
        return response.newBuilder()
            .body(
                responseBodyAsString.toResponseBody(
                    responseBody.contentType()
                )
            )
            .build()
    }
}

// The header names are hidden strings, and OkHttp refuses an empty name: a header whose name is empty is left out.
private fun Request.Builder.addNamedHeader(name: String, value: String): Request.Builder =
    if (name.isEmpty()) this else addHeader(name, value)

// The envelope's key names are hidden strings: an empty one stands for the envelope bean's own property (BaseResponse).
private fun String.orName(property: KProperty<*>): String = ifEmpty { property.name }
