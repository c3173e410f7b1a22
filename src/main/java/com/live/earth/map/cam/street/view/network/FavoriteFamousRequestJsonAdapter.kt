/*
 * Converts FavoriteFamousRequest to and from a JSON object holding a string list and an int, using
 * delegate adapters that are resolved once from the Moshi instance. Writing emits famousIds and
 * then count, while reading accepts the two members in any order and skips unknown names.
 */
package com.live.earth.map.cam.street.view.network

import codec.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FavoriteFamousRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FavoriteFamousRequest>() {

    /**
     * The position in this list is the index that selectName returns. Entry 0 must name famousIds
     * and entry 1 must name count, so reordering the list swaps which branch reads which value.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * A null request throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FavoriteFamousRequest?) {
        if (value_ == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        writer.beginObject()
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        listOfStringAdapter.toJson(writer, value_.famousIds)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    /**
     * The 43 only sets the builder's starting capacity. The result is the two decoded pieces
     * followed by a closing parenthesis.
     */
    override fun toString(): String = StringBuilder(43)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .append(')')
        .toString()

    /**
     * Fields start as null so that, after the loop, absent members can be told apart from ones
     * that were read. A repeated name overwrites the earlier value, and an explicit JSON null
     * fails immediately instead of counting as absent.
     */
    override fun fromJson(reader: JsonReader): FavoriteFamousRequest {
        reader.beginObject()
        var famousIds: List<String>? = null
        var count: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    famousIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                }

                1 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // member.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in constructor order, so for an empty object {} the famousIds check throws
        // first.
        return FavoriteFamousRequest(
            famousIds = famousIds ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
            count = count ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        )
    }
}
