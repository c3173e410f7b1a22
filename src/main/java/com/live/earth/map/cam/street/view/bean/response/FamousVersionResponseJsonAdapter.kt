/*
 * Converts FamousVersionResponse to and from a JSON object with one member holding the version
 * string. fromJson reads that member through stringAdapter, rejects a JSON null and skips unknown
 * members. It then copies the value onto a new instance, or keeps the empty default when the
 * member is absent. toJson refuses a null value and writes the single member.
 */
package com.live.earth.map.cam.street.view.bean.response

import codec.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FamousVersionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FamousVersionResponse>() {
    /**
     * With only one name, selectName yields 0 for it and -1 for every other member.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

    override fun toJson(
        writer: JsonWriter,
        value_: FamousVersionResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
        }

        writer.beginObject()
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        stringAdapter.toJson(writer, value_.famousVersion)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(43) {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(')')
        }

    override fun fromJson(reader: JsonReader): FamousVersionResponse =
        reader.run {
            // A null here means the member did not appear, which lets the final step keep the
            // default.
            var famousVersion: String? = null

            beginObject()
            while (hasNext()) {
                    when (selectName(options)) {
                        // The member is present but null, so a JsonDataException is thrown,
                        // because the field is a non-null String.
                        0 ->
                            famousVersion =
                                stringAdapter.fromJson(this)
                                    ?: throw Util.unexpectedNull(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    this
                                )

                        -1 -> {
                            // Both the unknown name and its value are skipped so parsing can
                            // continue.
                            skipName()
                            skipValue()
                        }
                    }
                }
            endObject()

            FamousVersionResponse().apply {
                // For example, {"x":1} leaves famousVersion as "".
                this.famousVersion = famousVersion ?: this.famousVersion
            }
        }
}
