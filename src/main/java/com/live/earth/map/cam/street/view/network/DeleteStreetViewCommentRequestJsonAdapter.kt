/*
 * Converts a DeleteStreetViewCommentRequest to and from a JSON object that holds three integer
 * members. The options table and intAdapter are built once from the supplied Moshi instance and
 * used by both directions. Reading puts each value into a nullable local and builds the request
 * only after the object is closed, so members may arrive in any order. The position of each name
 * in options decides which branch of fromJson receives its value, so the table and the when
 * branches must be reordered together.
 */
package com.live.earth.map.cam.street.view.network

import codec.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import text.EncodedStrings

class DeleteStreetViewCommentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteStreetViewCommentRequest>() {
    /**
     * Name table for selectName: position 0 feeds streetViewId, 1 feeds commentId and 2 feeds
     * userId, and a name not in the table makes selectName return -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

    /**
     * One adapter serves all three properties; it is requested for the primitive int type with no
     * qualifier annotations.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

    override fun toJson(
        writer: JsonWriter,
        value: DeleteStreetViewCommentRequest?,
    ) {
        // A null request is rejected with NullPointerException instead of being written as JSON
        // null.
        if (value == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // Members are written in the fixed order streetViewId, commentId, userId, and each one is
        // always emitted because none of them is nullable.
        writer.beginObject()
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(
            writer,
            value.streetViewId,
        )
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(
            writer,
            value.commentId,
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
            StringBuilder(52)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            ')',
        )

    override fun fromJson(reader: JsonReader): DeleteStreetViewCommentRequest? {
        var streetViewId: Int? = null
        var commentId: Int? = null
        var userId: Int? = null

        // Each recognized member overwrites its local, so a repeated name keeps its last value: if
        // the position-1 name appears with 3 and then with 5, commentId ends as 5.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    streetViewId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            reader,
                        )
                }

                1 -> {
                    commentId =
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
                    // The unknown member's name and value are consumed together, which keeps the
                    // reader at the start of the next member and leaves the result untouched.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its member never appeared, and
        // Util.missingProperty throws. Otherwise, values 7, 3 and 12 under positions 0, 1 and 2
        // give DeleteStreetViewCommentRequest(streetViewId = 7, commentId = 3, userId = 12).
        return DeleteStreetViewCommentRequest(
            streetViewId = streetViewId ?: throw Util.missingProperty(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                reader,
            ),
            commentId = commentId ?: throw Util.missingProperty(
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
