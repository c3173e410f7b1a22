/*
 * Converts OperatorRequest objects to and from a JSON object holding one list of strings, using
 * Moshi. The single member name comes from StringDecoder and is used both when writing and in the
 * options table for reading. A parameterized List<String> adapter obtained from the Moshi instance
 * handles the value in both directions. Reading keeps the value in a nullable local and checks it
 * only after the object closes.
 */
package com.live.earth.map.cam.street.view.network

import builders.BuilderStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import strings.StringDecoder

/**
 * Moshi JsonAdapter for OperatorRequest.
 * Dang dung de chuyen model Kotlin <-> JSON khi gui/nhan du lieu mang.
 */
class OperatorRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OperatorRequest>() {
    /**
     * The table has one entry, so selectName can only return 0 for a match or -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for
     * List<String> rather than for a raw list.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    override fun toJson(writer: JsonWriter, value: OperatorRequest?) {
        // Writing a null request throws NullPointerException instead of producing JSON null.
        if (value == null) {
            throw NullPointerException(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
        writer.beginObject()
        writer.name(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        // The list is written in the order it holds, and an empty list becomes an empty JSON
        // array.
        listOfStringAdapter.toJson(writer, value.videoUrlBase64s)
        writer.endObject()
    }

    override fun toString(): String {
        val builder = StringBuilder(37)
            .append(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        return BuilderStrings.appendDecoded(byteArrayOf(), byteArrayOf(), builder, ')')
    }

    override fun fromJson(reader: JsonReader): OperatorRequest? {
        reader.beginObject()
        var videoUrlBase64s: List<String>? = null
        while (reader.hasNext()) {
            // Unmatched keys return -1 and are skipped together with their values; a repeated key
            // replaces the earlier list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    videoUrlBase64s = listOfStringAdapter.fromJson(reader)
                    // A JSON null for the list fails at once through Util.unexpectedNull. An
                    // absent key is caught after endObject by Util.missingProperty, so the result
                    // is never null.
                    if (videoUrlBase64s == null) {
                        throw Util.unexpectedNull(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        return OperatorRequest(
            videoUrlBase64s = videoUrlBase64s ?: throw Util.missingProperty(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                reader
            )
        )
    }
}
