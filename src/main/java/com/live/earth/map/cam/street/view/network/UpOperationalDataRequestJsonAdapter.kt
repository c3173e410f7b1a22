/*
 * Converts UpOperationalDataRequest to and from a JSON object that holds two integers and one list
 * of strings. Each value is handed to an adapter obtained from the Moshi instance passed in.
 * Incoming member names are matched by position in the three-entry options table: 0 is type, 1 is
 * count and 2 is videoUrlBase64s. Decoding keeps each value in a nullable local and builds the
 * request only after the whole object is consumed, so all three members are required and a JSON
 * null for any of them is rejected. Encoding writes the members in the fixed order type, count,
 * videoUrlBase64s.
 */
package com.live.earth.map.cam.street.view.network

import app.util.MessageUtils
import codec.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpOperationalDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpOperationalDataRequest>() {

    /**
     * selectName in fromJson reports an entry's position, not its text, and that position picks
     * the branch, so reordering these entries would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    /**
     * Built for the parameterized type List<String>, so each element is read and written through
     * Moshi's string handling.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    /**
     * A null request is not written as JSON null; it throws NullPointerException before anything
     * reaches the writer.
     */
    override fun toJson(writer: JsonWriter, value_: UpOperationalDataRequest?) {
        if (value_ == null) {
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
        intAdapter.toJson(writer, value_.type)
        writer.name(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        intAdapter.toJson(writer, value_.count)
        writer.name(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        listOfStringAdapter.toJson(writer, value_.videoUrlBase64s)
        writer.endObject()
    }

    /**
     * Returns a description assembled from constant bytes and a closing ')'; it reads no field, so
     * it is the same for every instance.
     */
    override fun toString(): String = MessageUtils.appendEncoded(
        byteArrayOf(),
        byteArrayOf(),
        StringBuilder(46).append(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ),
        ')'
    ).toString()

    /**
     * Members may arrive in any order, and a repeated known name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): UpOperationalDataRequest {
        reader.beginObject()
        var type: Int? = null
        var count: Int? = null
        var videoUrlBase64s: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both skips are needed: skipName consumes the unmatched name and skipValue
                    // consumes its whole value, including any nested object or array, leaving the
                    // reader on the next member.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here fails at once through unexpectedNull rather than counting
                    // as an absent member.
                    type = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ), StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            ), reader
                        )
                }

                1 -> {
                    count = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ), StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            ), reader
                        )
                }

                2 -> {
                    videoUrlBase64s = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ), StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            ), reader
                        )
                }
            }
        }
        // endObject runs before the required-value checks, so a missing member is reported only
        // after the object has been fully consumed.
        reader.endObject()
        // No member has a default; for example, an object holding only type and count throws
        // missingProperty for videoUrlBase64s.
        return UpOperationalDataRequest(
            type = type ?: throw Util.missingProperty(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ), reader
            ),
            count = count ?: throw Util.missingProperty(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                reader
            ),
            videoUrlBase64s = videoUrlBase64s ?: throw Util.missingProperty(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                reader
            )
        )
    }
}
