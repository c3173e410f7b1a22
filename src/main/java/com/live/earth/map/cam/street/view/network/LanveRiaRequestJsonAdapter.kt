/*
 * Moshi adapter for LanveRiaRequest as a JSON object with three integer properties: pageNum,
 * pageSize and sourceType. toJson writes all three through one int adapter. fromJson requires
 * pageNum and pageSize but lets sourceType be absent. When sourceType is absent, it calls the
 * Kotlin default-argument constructor, which it finds by reflection and caches in constructorRef.
 */
package com.live.earth.map.cam.street.view.network

import codec.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanveRiaRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LanveRiaRequest>() {

  /**
   * Indices 0, 1 and 2 line up with pageNum, pageSize and sourceType in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      setOf(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  /**
   * This field is volatile so that a constructor looked up on one thread is seen by others. A race
   * only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LanveRiaRequest>? = null

  override fun toJson(writer: JsonWriter, value_: LanveRiaRequest?) {
    if (value_ == null) {
      throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    writer.beginObject()
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value_.pageNum)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value_.pageSize)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value_.sourceType)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    append(')')
  }

  override fun fromJson(reader: JsonReader): LanveRiaRequest {
    var pageNum: Int? = null
    var pageSize: Int? = null
    // A set bit marks a parameter that should take its default. Bit 2 (value 4) stands for
    // sourceType, the third parameter.
    var mask0 = -1
    // The 0 is only a placeholder. When the key is absent, the default-argument constructor uses
    // its own default in place of this value.
    var sourceType: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is rejected at once for each of the three keys, including the optional
          // sourceType.
          pageNum = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        }
        1 -> {
          pageSize = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        }
        2 -> {
          sourceType = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
          // Clearing bit 2 turns -1 into 0xfffffffb, which is -5.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If all three keys are present, mask0 is -5 and the plain constructor runs. If sourceType is
    // missing, mask0 stays -1 and the reflective path runs.
    if (mask0 == 0xfffffffb.toInt()) {
      return LanveRiaRequest(
          pageNum = pageNum ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          pageSize = pageSize ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          sourceType = sourceType!!
      )
    } else {
      // The signature is four int slots (three values plus the mask) followed by the marker type.
      val localConstructor: Constructor<LanveRiaRequest> = this.constructorRef ?:
          LanveRiaRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The null goes in the marker slot.
      return localConstructor.newInstance(
          pageNum ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          pageSize ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          sourceType, mask0, null)
    }
  }
}
