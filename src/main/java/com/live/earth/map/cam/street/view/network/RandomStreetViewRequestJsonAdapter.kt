/*
 * Converts RandomStreetViewRequest objects to and from a JSON object with one integer member,
 * using Moshi. The member name is decoded at run time by StringDecoder, both for writing and for
 * the options table that fromJson matches against. An Int adapter from the Moshi instance reads
 * and writes the value. Parsing stores the value in a nullable local, skips any other keys and
 * builds the request only once the object has closed.
 */
package com.live.earth.map.cam.street.view.network

import builders.BuilderStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import strings.StringDecoder

/**
 * Moshi JsonAdapter for RandomStreetViewRequest.
 * Dang dung de chuyen model Kotlin <-> JSON khi gui/nhan du lieu mang.
 */
class RandomStreetViewRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RandomStreetViewRequest>() {
    /**
     * The table has a single name, so in fromJson index 0 always means userId and every other key
     * gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    /**
     * The decoded string is passed as the field-name argument of moshi.adapter for the Int lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    override fun toJson(writer: JsonWriter, value: RandomStreetViewRequest?) {
        // A null request is refused with NullPointerException rather than written as JSON null.
        if (value == null) {
            throw NullPointerException(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
        // The output object always has exactly one member: the decoded name followed by the user
        // id.
        writer.beginObject()
        writer.name(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        intAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    /**
     * Seeds a builder of initial capacity 45 with decoded text and returns what
     * BuilderStrings.appendDecoded makes of it with ')' as the last argument.
     */
    override fun toString(): String {
        val builder = StringBuilder(45)
            .append(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        return BuilderStrings.appendDecoded(byteArrayOf(), byteArrayOf(), builder, ')')
    }

    override fun fromJson(reader: JsonReader): RandomStreetViewRequest? {
        reader.beginObject()
        var userId: Int? = null
        while (reader.hasNext()) {
            // Keys other than the expected one are skipped with their values, and a repeated key
            // overwrites the earlier id.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userId = intAdapter.fromJson(reader)
                    // An explicit JSON null fails immediately with the JsonDataException from
                    // Util.unexpectedNull.
                    if (userId == null) {
                        throw Util.unexpectedNull(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ),
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ),
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // If the key never appeared, userId is still null and Util.missingProperty throws, so the
        // function never returns null.
        return RandomStreetViewRequest(
            userId = userId ?: throw Util.missingProperty(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                reader
            )
        )
    }
}
