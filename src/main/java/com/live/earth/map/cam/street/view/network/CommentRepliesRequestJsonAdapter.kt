/*
 * Converts CommentRepliesRequest to and from a JSON object with six integer members, matching
 * member names through a prebuilt option table. fromJson reads members in any order into nullable
 * locals and skips unknown names. It builds the object only when all six were seen. toJson writes
 * all six members in a fixed order. Both directions share one Int adapter taken from the Moshi
 * instance at construction.
 */
package com.live.earth.map.cam.street.view.network

import builders.StringBuilderHelper

import codec.StringDecoder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import strings.TextDecoder

/**
 * Moshi adapter that reads and writes [CommentRepliesRequest] as a JSON object of six int fields.
 */
class CommentRepliesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CommentRepliesRequest>() {
    /**
     * The order of these options fixes the index that selectName returns: 0 commentId, 1 userId, 2
     * pageNum, 3 pageSize, 4 childPageNum, 5 childPageSize. Reordering them without changing the
     * when branches in fromJson would store values in the wrong fields.
     */
    private val options = JsonReader.Options.of(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
     * Adapter for the primitive int type with no qualifier annotations, reused for every field in
     * both fromJson and toJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
     * Each local stays null until its member is read, so a null left after the loop means the
     * member never appeared. If a member appears twice, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): CommentRepliesRequest {
        var commentId: Int? = null
        var userId: Int? = null
        var pageNum: Int? = null
        var pageSize: Int? = null
        var childPageNum: Int? = null
        var childPageSize: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected at once with the exception from
                    // Util.unexpectedNull instead of being treated as absent; the other five
                    // branches do the same.
                    commentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                        TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                        reader
                    )
                }
                1 -> {
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                        TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                        reader
                    )
                }
                2 -> {
                    pageNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                        TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                        reader
                    )
                }
                3 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                        TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                        reader
                    )
                }
                4 -> {
                    childPageNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                        TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                        reader
                    )
                }
                5 -> {
                    childPageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                        TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                        reader
                    )
                }
                -1 -> {
                    // Index -1 means the name matched no option. skipName consumes the name and
                    // skipValue consumes its whole value, including nested objects or arrays, so
                    // unknown members are ignored without failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // reads next.
        reader.endObject()

        // Fields are checked in parameter order, so when several are missing the exception from
        // Util.missingProperty names the first one, commentId before userId and so on.
        return CommentRepliesRequest(
            commentId = commentId ?: throw Util.missingProperty(
                TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                reader
            ),
            userId = userId ?: throw Util.missingProperty(
                TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                reader
            ),
            pageNum = pageNum ?: throw Util.missingProperty(
                TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                reader
            ),
            pageSize = pageSize ?: throw Util.missingProperty(
                TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                reader
            ),
            childPageNum = childPageNum ?: throw Util.missingProperty(
                TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                reader
            ),
            childPageSize = childPageSize ?: throw Util.missingProperty(
                TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                TextDecoder.decode(byteArrayOf(), byteArrayOf()),
                reader
            )
        )
    }

    /**
     * A null value is rejected with a NullPointerException rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CommentRepliesRequest?) {
        if (value == null) {
            throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        // All six members are always written, because the fields are non-null ints.
        writer.beginObject()
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.commentId)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.userId)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.pageNum)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.pageSize)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.childPageNum)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.childPageSize)
        writer.endObject()
    }

    /**
     * Builds the adapter's description in a StringBuilder presized to 43 characters and closes it
     * with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder(43)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return StringBuilderHelper.appendDecoded(byteArrayOf(), byteArrayOf(), builder, ')')
    }
}
