/*
 * Converts ReplyStreetViewCommentRequest to and from a JSON object using Moshi's streaming reader
 * and writer. fromJson walks the object once. It matches each key against the options table by
 * position and reads the value through one of two delegate adapters. Only after endObject does it
 * build the data class, so an absent property can be reported. toJson writes all seven properties
 * in a fixed order through the same delegates, and the adapter keeps no state between calls beyond
 * the fields set in its constructor.
 */
package com.live.earth.map.cam.street.view.network

import codec.StringDecoder
import app.util.MessageUtils
import keys.ByteStringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReplyStreetViewCommentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReplyStreetViewCommentRequest>() {

    /**
     * Entry order is the contract with fromJson: selectName returns the position of the matching
     * entry, so entry 0 feeds streetViewId and entry 6 feeds targetId, and reordering entries
     * without the when branches would misassign values.
     */
    private val options = JsonReader.Options.of(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    )

    /**
     * Fetched once from Moshi with no qualifier annotations and shared by all six Int properties
     * for both reading and writing.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

    override fun fromJson(reader: JsonReader): ReplyStreetViewCommentRequest {

        // Each slot starts null so that after the loop null means the key never appeared; the
        // non-null property types are restored when the object is built.
        var streetViewId: Int? = null
        var userId: Int? = null
        var content: String? = null
        var commentId: Int? = null
        var targetUserId: Int? = null
        var targetType: Int? = null
        var targetId: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once through Util.unexpectedNull rather
                // than treated as absent.
                0 -> streetViewId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)

                1 -> userId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)

                2 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)

                3 -> commentId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)

                4 -> targetUserId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)

                5 -> targetType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)

                6 -> targetId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)

                else -> {
                    // Keys not in options, where selectName yields -1, are dropped together with
                    // their whole value, however nested, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The object is closed before the missing-property checks, and those run in argument
        // order, so for an empty object {} the streetViewId error is the one thrown.
        reader.endObject()

        return ReplyStreetViewCommentRequest(
            streetViewId = streetViewId ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
            userId = userId ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
            content = content ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
            commentId = commentId ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
            targetUserId = targetUserId ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
            targetType = targetType ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
            targetId = targetId ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ReplyStreetViewCommentRequest?
    ) {
        // A null request cannot be written, so a NullPointerException is raised instead of
        // emitting JSON null.
        if (value == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        writer.beginObject()
        // Every property is written, in declaration order, each name followed immediately by its
        // value.
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf())); intAdapter.toJson(writer, value.streetViewId)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf())); intAdapter.toJson(writer, value.userId)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf())); stringAdapter.toJson(writer, value.content)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf())); intAdapter.toJson(writer, value.commentId)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf())); intAdapter.toJson(writer, value.targetUserId)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf())); intAdapter.toJson(writer, value.targetType)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf())); intAdapter.toJson(writer, value.targetId)
        writer.endObject()
    }

    override fun toString(): String {
        // The builder, presized to 51 characters, is handed with ')' to
        // MessageUtils.appendEncoded, whose result is returned.
        val builder = StringBuilder(51).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return MessageUtils.appendEncoded(byteArrayOf(), byteArrayOf(), builder, ')')
    }
}
