/*
 * Converts GetStreetViewCommentResponse to and from a JSON object with three members: the integers
 * total and pageSize and a list of CommentsBeanNet. The name options and both value adapters are
 * built once, from the given Moshi, when the adapter is constructed, and both directions reuse
 * them. toJson writes the members in a fixed order. fromJson accepts them in any order and skips
 * unknown names. It returns a response only when all three members have been read with non-null
 * values.
 */
package com.live.earth.map.cam.street.view.bean.response

import codec.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.util.MessageUtils

class GetStreetViewCommentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetStreetViewCommentResponse>() {

    /**
     * Indices 0, 1 and 2 of these options are the branches for total, list and pageSize in
     * fromJson, so reordering the names here changes which field each JSON member fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * One adapter serves both total and pageSize.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    private val listOfCommentsBeanNetAdapter: JsonAdapter<List<CommentsBeanNet>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CommentsBeanNet::class.java), emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    override fun toJson(writer: JsonWriter, value: GetStreetViewCommentResponse?) {
        // A null response is rejected with an exception instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // Output order is total, then list, then pageSize, each name followed by its value from
        // the matching adapter.
        writer.beginObject()
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.total)

        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        listOfCommentsBeanNetAdapter.toJson(writer, value.list)

        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.pageSize)

        writer.endObject()
    }

    /**
     * Builds the description in a StringBuilder sized for 50 characters and ends it with ')'.
     */
    override fun toString(): String {
        return MessageUtils.appendEncoded(byteArrayOf(), byteArrayOf(), StringBuilder(50).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())), ')')
    }

    override fun fromJson(reader: JsonReader): GetStreetViewCommentResponse {
        reader.beginObject()
        // Each slot stays null until its member is read, so the checks after the loop can tell a
        // missing member from a present one.
        var total: Int? = null
        var list: List<CommentsBeanNet>? = null
        var pageSize: Int? = null

        while (reader.hasNext()) {
            // selectName returns the index of the matching option, or -1 when the next name
            // matches none of them.
            when (reader.selectName(options)) {
                // A member that is present but reads as null fails at once through unexpectedNull
                // and is never stored.
                0 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                1 -> list = listOfCommentsBeanNetAdapter.fromJson(reader) ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                2 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue after skipName moves past the whole unknown member, so a member
                    // such as "x": [1, 2] is dropped and the loop goes on to the next name.
                    reader.skipValue()
                }
            }
        }
        // Reached once hasNext is false; it consumes the closing brace before the required-member
        // checks run.
        reader.endObject()
        // All three members are required: if pageSize never appeared, for example, missingProperty
        // throws instead of supplying a default.
        return GetStreetViewCommentResponse(
            total = total ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
            list = list ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
            pageSize = pageSize ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        )
    }
}
