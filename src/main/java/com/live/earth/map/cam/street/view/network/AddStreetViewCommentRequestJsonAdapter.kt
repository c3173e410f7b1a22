/*
 * Converts AddStreetViewCommentRequest to and from JSON with Moshi. toJson writes the three
 * properties in a fixed order through shared Int and String adapters. fromJson matches each
 * incoming name by its index in options and keeps values in nullable locals. It builds the request
 * only after the object has closed. Every JSON name and error text comes from a
 * StringDecoder.decode call.
 */
package com.live.earth.map.cam.street.view.network

import codec.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddStreetViewCommentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddStreetViewCommentRequest>() {

    /**
     * The order here sets the indices used in fromJson's when: 0 is streetViewId, 1 is content and
     * 2 is userId, so reordering these entries changes which property receives which value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
     * One Int adapter serves both streetViewId and userId; the last argument is the name Moshi
     * puts in its error messages.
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

    override fun toJson(writer: JsonWriter, value: AddStreetViewCommentRequest?) {
        // A null request is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        // Properties are written in declaration order, each name right before its value.
        writer.beginObject()
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.streetViewId)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        stringAdapter.toJson(writer, value.content)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ')'
    }

    override fun fromJson(reader: JsonReader): AddStreetViewCommentRequest? {
        var streetViewId: Int? = null
        var content: String? = null
        var userId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching option, or -1 for a name not in the
            // list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a property throws at once, and if a name appears twice
                // the last value wins.
                0 -> streetViewId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )
                1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )
                2 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )
            }
        }
        reader.endObject()
        // A property that never appeared throws only here, after the whole object is read; an
        // object with values only at indices 0 and 1 leaves userId null and fails on that
        // property.
        return AddStreetViewCommentRequest(
            streetViewId = streetViewId ?: throw Util.missingProperty(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                reader
            ),
            content = content ?: throw Util.missingProperty(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                reader
            ),
            userId = userId ?: throw Util.missingProperty(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                reader
            )
        )
    }
}
