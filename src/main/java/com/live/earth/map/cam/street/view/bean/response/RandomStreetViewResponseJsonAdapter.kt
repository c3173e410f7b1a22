/*
 * Converts RandomStreetViewResponse to and from a JSON object with two members: a list of
 * CommentsBeanNet and a RandomStreetViewBean. The name options and both delegate adapters are
 * created once from the supplied Moshi and shared by reading and writing. toJson writes the
 * comments first and the street view second. fromJson reads the members in any order and ignores
 * unknown ones. It fails unless both members arrive with non-null values.
 */
package com.live.earth.map.cam.street.view.bean.response

import codec.StringDecoder
import com.live.earth.map.cam.street.view.bean.RandomStreetViewBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.util.MessageUtils

class RandomStreetViewResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RandomStreetViewResponse>() {

    /**
     * Index 0 selects comments and index 1 selects streetView in fromJson, so the order of these
     * names matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * The list element type is CommentsBeanNet, so Moshi resolves element conversion through
     * whatever adapter it has for that class.
     */
    private val listOfCommentsBeanNetAdapter: JsonAdapter<List<CommentsBeanNet>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                CommentsBeanNet::class.java), emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    private val randomStreetViewBeanAdapter: JsonAdapter<RandomStreetViewBean> =
        moshi.adapter(RandomStreetViewBean::class.java, emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    override fun toJson(writer: JsonWriter, value: RandomStreetViewResponse?) {
        if (value == null) {
            // A null value is refused with an exception rather than written as JSON null.
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // The comments list is written before the street view object, each under its own name.
        writer.beginObject()
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        listOfCommentsBeanNetAdapter.toJson(writer, value.comments)

        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        randomStreetViewBeanAdapter.toJson(writer, value.streetView)

        writer.endObject()
    }

    override fun toString(): String {
        // Uses a StringBuilder with an initial capacity of 46 and closes the text with ')'.
        return MessageUtils.appendEncoded(byteArrayOf(), byteArrayOf(), StringBuilder(46).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())), ')')
    }

    override fun fromJson(reader: JsonReader): RandomStreetViewResponse {
        reader.beginObject()
        // Both locals start null, so after the loop null means the member never appeared.
        var comments: List<CommentsBeanNet>? = null
        var streetView: RandomStreetViewBean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A member that is present but reads as null is rejected right away through
                // unexpectedNull.
                0 -> comments = listOfCommentsBeanNetAdapter.fromJson(reader) ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                1 -> streetView = randomStreetViewBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // member.
                    reader.skipValue()
                }
            }
        }
        // Runs only after hasNext turns false and consumes the end of the object.
        reader.endObject()
        // If either member was missing, for instance an object that has only comments,
        // missingProperty throws and no response is built.
        return RandomStreetViewResponse(
            comments = comments ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
            streetView = streetView ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        )
    }
}
