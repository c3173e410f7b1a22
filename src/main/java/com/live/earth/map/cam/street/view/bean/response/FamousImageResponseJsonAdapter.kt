/*
 * Converts FamousImageResponse to and from a JSON object with three members: a nullable id string
 * and two lists of strings. When reading, selectName matches each member name against options by
 * position and hands the value to the string or list adapter. Unknown members are skipped, and the
 * collected values are then copied onto a newly constructed FamousImageResponse. When writing, the
 * three fields go out in a fixed order, and a null top-level value is rejected. Both delegate
 * adapters come from the Moshi instance once, at construction, and both directions share them.
 */
package com.live.earth.map.cam.street.view.bean.response

import codec.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FamousImageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FamousImageResponse>() {
    /**
     * The order of names here fixes the indices that selectName returns: 0 for id, 1 for the
     * thumbnail list and 2 for the detail list, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )

    /**
     * This adapter accepts a JSON null, so an explicit null id is read as null and is not an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            StringDecoder.decode(byteArrayOf(25, -104), byteArrayOf())
        )

    /**
     * The parameterized List<String> type lets Moshi pick the element adapter, and both list
     * members share this one instance.
     */
    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

    override fun toJson(
        writer: JsonWriter,
        value_: FamousImageResponse?,
    ) {
        // The adapter cannot write a null response, so the caller gets an exception instead of a
        // JSON null.
        if (value_ == null) {
            throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
        }

        writer.beginObject()
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mutableListOfStringAdapter.toJson(writer, value_.famousThumbnailNet)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mutableListOfStringAdapter.toJson(writer, value_.famousDetailImageNet)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(41) {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(')')
        }

    override fun fromJson(reader: JsonReader): FamousImageResponse =
        reader.run {
            // A null list local means the member was never seen, so the final step keeps the
            // object's own default for it.
            var id: String? = null
            var famousThumbnailNet: MutableList<String>? = null
            var famousDetailImageNet: MutableList<String>? = null
            // id may legitimately be null, so its presence is tracked separately
            var id_Set = false

            beginObject()
            while (hasNext()) {
                    // selectName returns -1 for any member name that is not in options.
                    when (selectName(options)) {
                        0 -> {
                            id = nullableStringAdapter.fromJson(this)
                            id_Set = true
                        }
                        // A JSON null for either list raises a JsonDataException through
                        // Util.unexpectedNull and does not clear the list.
                        1 -> famousThumbnailNet = mutableListOfStringAdapter.fromJson(this) ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), this)
                        2 -> famousDetailImageNet = mutableListOfStringAdapter.fromJson(this) ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), this)
                        -1 -> {
                            // Both the name and its value are consumed so the loop continues at
                            // the next member.
                            skipName()
                            skipValue()
                        }
                    }
            }
            endObject()

            // For example, given {"x":1}, nothing is set, so all three fields keep their
            // constructor defaults, while an explicit null id still overwrites the default.
            FamousImageResponse().apply {
                if (id_Set) {
                    this.id = id
                }

                this.famousThumbnailNet = famousThumbnailNet ?: this.famousThumbnailNet
                this.famousDetailImageNet = famousDetailImageNet ?: this.famousDetailImageNet
            }
        }
}
