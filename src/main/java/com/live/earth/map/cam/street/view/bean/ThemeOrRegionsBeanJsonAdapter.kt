/*
 * Converts ThemeOrRegionsBean to and from JSON objects, handing each value to Moshi's String or
 * primitive Boolean adapter. The options table fixes what selectName reports: 0 fills id, 1 fills
 * filterKey, 2 fills selected, and any other key is skipped with its value. fromJson records in
 * mask whether selected was read. If it was, the primary constructor is called directly; otherwise
 * the reflective defaults constructor is used, looked up once and cached in constructorRef.
 */
package com.live.earth.map.cam.street.view.bean

import codec.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThemeOrRegionsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ThemeOrRegionsBean>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), StringDecoder.decode(byteArrayOf(117, 13), byteArrayOf())
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
     * Caching means getDeclaredConstructor runs only until one lookup is stored; volatile makes a
     * stored value visible to other threads, and a race merely repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ThemeOrRegionsBean>? = null

    override fun toJson(writer: JsonWriter, value: ThemeOrRegionsBean?) {
        // A null bean is rejected rather than written as JSON null.
        if (value == null) throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        writer.beginObject()
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf())); stringAdapter.toJson(writer, value.id)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf())); stringAdapter.toJson(writer, value.filterKey)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf())); booleanAdapter.toJson(writer, value.selected)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ThemeOrRegionsBean {
        // mask keeps a bit set for every constructor parameter that still needs its default value
        var id: String? = null; var filterKey: String? = null; var selected = false; var mask = -1
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
            1 -> filterKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
            // Clearing bit 2 (value 4) of the all-ones mask -1 gives -5, marking the third
            // parameter as supplied.
            2 -> { selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader); mask = -5 }
            -1 -> { reader.skipName(); reader.skipValue() }
        }
        reader.endObject()
        // When selected was present no default is needed, so the plain constructor runs; id and
        // filterKey still throw if their keys never appeared.
        if (mask == -5) return ThemeOrRegionsBean(id ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader), filterKey ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader), selected)
        // The defaults constructor takes the three fields, then the int mask and the marker; with
        // mask -1 Kotlin substitutes the declared default false for selected.
        val ctor = constructorRef ?: ThemeOrRegionsBean::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return ctor.newInstance(id ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader), filterKey ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader), selected, mask, null)
    }

    override fun toString(): String = StringBuilder(40).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(')').toString()
}
