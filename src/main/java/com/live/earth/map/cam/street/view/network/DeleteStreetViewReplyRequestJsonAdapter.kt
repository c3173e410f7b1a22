/*
 * Serializes a DeleteStreetViewReplyRequest to a three-member JSON object and parses one back. The
 * Moshi instance is used only in the constructor to obtain the shared int adapter, and the options
 * table maps incoming names to branch indexes. Parsing gathers commentId, replyId and userId into
 * nullable locals while looping over members. Construction happens only once every id is present,
 * so a partial object never yields a request.
 */
package com.live.earth.map.cam.street.view.network

import codec.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import text.EncodedStrings

class DeleteStreetViewReplyRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteStreetViewReplyRequest>() {
    /**
     * selectName returns 0 for the commentId name, 1 for replyId and 2 for userId, and -1 for any
     * name outside this table.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

    /**
     * The single int adapter is reused for every member, both when writing and when reading.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

    override fun toJson(
        writer: JsonWriter,
        value: DeleteStreetViewReplyRequest?,
    ) {
        // Passing null fails fast with NullPointerException rather than producing JSON null.
        if (value == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // Output always contains all three members in the order commentId, replyId, userId;
        // because the properties are non-null Ints, none is ever skipped.
        writer.beginObject()
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(
            writer,
            value.commentId,
        )
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(
            writer,
            value.replyId,
        )
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(
            writer,
            value.userId,
        )
        writer.endObject()
    }

    override fun toString(): String =
        EncodedStrings.appendEncoded(
            byteArrayOf(),
            byteArrayOf(),
            StringBuilder(50)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            ')',
        )

    override fun fromJson(reader: JsonReader): DeleteStreetViewReplyRequest? {
        var commentId: Int? = null
        var replyId: Int? = null
        var userId: Int? = null

        reader.beginObject()
        // Members may arrive in any order, and a later duplicate replaces an earlier one: replyId
        // given 4 and then 9 ends as 9.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    commentId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            reader,
                        )
                }

                1 -> {
                    replyId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            reader,
                        )
                }

                2 -> {
                    userId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            reader,
                        )
                }

                -1 -> {
                    // Skipping both the name and the value of an unrecognized member keeps the
                    // stream positioned for the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each null local is reported through Util.missingProperty, which names the absent member.
        // For example, an object with commentId 10, replyId 4, userId 2 and one extra unknown key
        // produces DeleteStreetViewReplyRequest(10, 4, 2).
        return DeleteStreetViewReplyRequest(
            commentId = commentId ?: throw Util.missingProperty(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                reader,
            ),
            replyId = replyId ?: throw Util.missingProperty(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                reader,
            ),
            userId = userId ?: throw Util.missingProperty(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                reader,
            ),
        )
    }
}
