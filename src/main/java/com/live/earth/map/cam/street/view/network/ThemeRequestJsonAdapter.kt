/*
 * Converts ThemeRequest to and from JSON objects through Moshi, reusing string and int adapters
 * obtained from the supplied Moshi instance. Reading collects fields into locals while a bit mask
 * records which defaulted fields appeared. It then builds the object either through the primary
 * constructor or through Kotlin's defaults constructor, which is found by reflection and cached.
 * Writing emits all three fields in a fixed order.
 */
package com.live.earth.map.cam.street.view.network

import app.util.MessageUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import text.StringBuilders

class ThemeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThemeRequest>() {
    /**
     * Indexes 0, 1 and 2 of these names drive the theme, pageNum and pageSize branches in
     * fromJson, so their order must match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()), MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()), MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()))

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()))

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()))

    /**
     * Reflective defaults constructor, looked up on first use and then reused; it is volatile so a
     * stored reference is seen by other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ThemeRequest>? = null

    override fun fromJson(reader: JsonReader): ThemeRequest {
        var theme: String? = null
        // Zero is only a placeholder: when a field is absent its mask bit stays set and the
        // constructor substitutes the class default instead.
        var pageNum: Int? = 0
        var pageSize: Int? = 0
        // All bits are set at the start; bit value 2 tracks pageNum and 4 tracks pageSize, each
        // cleared once that field is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for theme fails here, before the missing-property
                    // check runs.
                    theme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()), MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()), reader)
                }
                1 -> {
                    pageNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()), MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()), reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()), MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()), reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF9 is -1 with bits 2 and 4 cleared, meaning both paging fields were present, so
        // the primary constructor can take every value directly. For example, JSON with only theme
        // leaves the mask at -1 and goes to the else branch.
        if (mask0 == 0xFFFFFFF9.toInt()) {
            return ThemeRequest(
                theme = theme ?: throw Util.missingProperty(MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()), MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()), reader),
                pageNum = pageNum as Int,
                pageSize = pageSize as Int
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Kotlin's synthetic defaults constructor takes the three values, the mask and a
                // marker; each set mask bit makes it use that parameter's default, so mask
                // 0xFFFFFFFD keeps pageSize at 50.
                constructorRef = ThemeRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }

            return constructorRef.newInstance(
                theme ?: throw Util.missingProperty(MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()), MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()),
                    reader), // required string theme
                pageNum,
                pageSize,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ThemeRequest?) {
        if (value_ == null) {
            // Null values are rejected instead of being written as JSON null.
            throw NullPointerException(MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()))
        }
        writer.beginObject()
        writer.name(MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()))
        stringAdapter.toJson(writer, value_.theme)
        writer.name(MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value_.pageNum)
        writer.name(MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value_.pageSize)
        writer.endObject()
    }

    override fun toString(): String {
        // Builds a fixed descriptive label; the capacity is only a size hint.
        val builder = StringBuilder(34)
            .append(MessageUtils.decodeQuestion(byteArrayOf(), byteArrayOf()))
        return StringBuilders.appendAndFinish(byteArrayOf(), byteArrayOf(), builder, ')')
    }
}
