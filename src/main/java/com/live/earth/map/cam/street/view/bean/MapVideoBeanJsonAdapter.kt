/*
 * Converts MapVideoBean to and from a JSON object with Moshi. toJson writes the count and then the
 * list through two delegate adapters taken from the Moshi instance. fromJson matches each key
 * against options by index, skips unknown keys, and uses a bitmask to note whether the count was
 * present. If it was, the primary constructor is called directly; otherwise a default-filling
 * constructor is looked up by reflection once and cached in constructorRef.
 */
package com.live.earth.map.cam.street.view.bean

import codec.StringDecoder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MapVideoBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MapVideoBean>() {
    /**
     * Option index 0 is read as totalCount and index 1 as list in fromJson, so this order must
     * match those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * A raw List type is requested here, and its result is used as the bean's MutableList.
     */
    private val mutableListOfWorldCamDataBeanAdapter: JsonAdapter<MutableList<WorldCamDataBean>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WorldCamDataBean::class.java),
            emptySet(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

    override fun toJson(writer: JsonWriter, value: MapVideoBean?) {
        if (value == null) {
            // A null bean is rejected rather than written as JSON null.
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        writer.beginObject()
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value.totalCount)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mutableListOfWorldCamDataBeanAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(34).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(')').toString()

    override fun fromJson(reader: JsonReader): MapVideoBean? {
        var totalCount: Int? = 0
        var list: MutableList<WorldCamDataBean>? = null
        // Bit 0 is cleared once totalCount has been read; otherwise its default is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their values so that reading continues at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for the count throws here instead of falling back to
                    // the default.
                    totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    list = mutableListOfWorldCamDataBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 turns -1 into -2, so -2 means the count was supplied and the primary
        // constructor is enough. The list is required in both branches, and a missing list throws
        // missingProperty.
        return if (mask0 == -2) {
            MapVideoBean(totalCount!!, list ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader))
        } else {
            // This constructor takes the fields plus an int mask, whose set bits mark parameters
            // to default, and a marker argument.
            val localConstructor: Constructor<MapVideoBean> = this.constructorRef ?: MapVideoBean::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // With mask0 still -1, the constructor replaces totalCount with its declared default
            // of 0.
            localConstructor.newInstance(totalCount, list ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader), mask0, null)
        }
    }

    /**
     * Volatile publishes the cached constructor to other threads; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MapVideoBean>? = null
}
