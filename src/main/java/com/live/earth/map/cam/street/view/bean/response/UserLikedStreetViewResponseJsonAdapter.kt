/*
 * Moshi adapter that reads and writes UserLikedStreetViewResponse as a JSON object with three
 * properties. fromJson walks the names, uses options to map each one to index 0, 1 or 2, and
 * passes each value to intAdapter or the list adapter. It builds the response only after
 * endObject. Every property is required: a JSON null fails at once and a missing name fails when
 * the response is built. toJson writes the three names in the same order as options.
 */
package com.live.earth.map.cam.street.view.bean.response

import codec.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserLikedStreetViewResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserLikedStreetViewResponse>() {

    /**
     * Names are matched by position: entry 0 fills total, 1 fills pageSize and 2 fills list, so
     * reordering this table means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        ), StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        ), StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        )
    )

    /**
     * Shared by total and pageSize, requested with no qualifier annotations.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        )
    )

    /**
     * Requested for the parameterized type List<UserLikedStreetViewBean> so that Moshi also
     * resolves an adapter for the list elements.
     */
    private val listOfUserLikedStreetViewBeanAdapter:
            JsonAdapter<List<UserLikedStreetViewBean>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            UserLikedStreetViewBean::class.java
        ), emptySet(), StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        )
    )

    /**
     * 49 is only the starting capacity of the builder; the result is the two decoded pieces
     * followed by a closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        ))
        append(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        ))
        append(')')
    }

    override fun fromJson(reader: JsonReader): UserLikedStreetViewResponse {
        // These nullable locals show whether each property was seen; null after the loop means the
        // name never appeared.
        var total: Int? = null
        var pageSize: Int? = null
        var list: List<UserLikedStreetViewBean>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name that is not in options, and that name and its value
            // are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    // If the same name occurs twice, the later value overwrites the earlier one.
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf(),
                        ), StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf(),
                        ), reader)
                }
                1 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf(),
                        ), StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf(),
                        ), reader)
                }
                2 -> {
                    // An empty JSON array is accepted and gives an empty list; only null is
                    // rejected.
                    list = listOfUserLikedStreetViewBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf(),
                        ), StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf(),
                        ), reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input with total and list but no pageSize leaves pageSize null, so
        // Util.missingProperty throws here and no response is returned.
        return UserLikedStreetViewResponse(
                total = total ?: throw Util.missingProperty(
                        StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                ), StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                ), reader),
                pageSize = pageSize ?: throw Util.missingProperty(
                        StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                ), StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                ), reader),
                list = list ?: throw Util.missingProperty(
                        StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                ), StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                ), reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserLikedStreetViewResponse?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                )
            )
        }
        writer.beginObject()
        writer.name(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf(),
            )
        )
        intAdapter.toJson(writer, value_.total)
        writer.name(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf(),
            )
        )
        intAdapter.toJson(writer, value_.pageSize)
        writer.name(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf(),
            )
        )
        // The list adapter writes the whole list, including every UserLikedStreetViewBean in it.
        listOfUserLikedStreetViewBeanAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
