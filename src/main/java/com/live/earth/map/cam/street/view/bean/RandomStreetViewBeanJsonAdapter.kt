/*
 * Converts RandomStreetViewBean to and from JSON objects through Moshi, using one adapter per
 * value type. fromJson reads fields in any order into local nullable slots and rejects missing or
 * explicit-null required values. It records whether the optional liked field appeared in a bit
 * mask, then builds the bean either through the ordinary constructor or through a reflected
 * default-argument constructor that lets liked take its declared default. toJson writes all eleven
 * properties in a fixed order. The only state that persists between calls is the cached reflected
 * constructor.
 */
package com.live.earth.map.cam.street.view.bean

import codec.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import keys.ByteStringDecoder
import app.util.MessageUtils

/**
 * Holds one delegate adapter for each value type and needs a Moshi instance only while it is being
 * constructed.
 */
class RandomStreetViewBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RandomStreetViewBean>() {
  /**
   * The position of each entry is the index that selectName returns, and fromJson maps index 0 to
   * id, 1 to name, 2 to lat, 3 to lng, and so on up to 10 for liked. Reordering this list silently
   * swaps fields. toJson passes its own name strings, so a rename must be made in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  /**
   * Shared by id, likeCount, initLikeCount and commentCount, and requested with the primitive int
   * type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  /**
   * Used for both lat and lng.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  /**
   * Requested with the boxed Boolean type, so liked can hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  @Volatile
  private var constructorRef: Constructor<RandomStreetViewBean>? = null

  /**
   * Builds the text with a StringBuilder of initial capacity 42 and closes it with ')'.
   */
  override fun toString(): String = MessageUtils.appendDecoded(byteArrayOf(), byteArrayOf(),
      StringBuilder(42).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())), ')')

  /**
   * Consumes exactly one JSON object. Each property is parsed into a local variable, unknown names
   * are skipped, and the bean is built only after endObject.
   */
  override fun fromJson(reader: JsonReader): RandomStreetViewBean {
    var id: Int? = null
    var name: String? = null
    var lng: Double? = null
    var lat: Double? = null
    var country: String? = null
    var city: String? = null
    var likeCount: Int? = null
    var initLikeCount: Int? = null
    var commentCount: Int? = null
    var createTime: String? = null
    var liked: Boolean? = null
    // Starts with every bit set, meaning every defaultable parameter uses its default. Bit 10
    // (0x400) stands for liked, the eleventh constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching options entry, or -1 for a name that is not
      // in the list. If a name appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here through unexpectedNull. A field
          // that is absent altogether fails later through missingProperty.
          if (id == null) {
            throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
          }
        }
        2 -> {
          lat = doubleAdapter.fromJson(reader)
          if (lat == null) {
            throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
          }
        }
        3 -> {
          lng = doubleAdapter.fromJson(reader)
          if (lng == null) {
            throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
          }
        }
        4 -> {
          country = stringAdapter.fromJson(reader)
          if (country == null) {
            throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
          }
        }
        5 -> {
          city = stringAdapter.fromJson(reader)
          if (city == null) {
            throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
          }
        }
        6 -> {
          likeCount = intAdapter.fromJson(reader)
          if (likeCount == null) {
            throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
          }
        }
        7 -> {
          initLikeCount = intAdapter.fromJson(reader)
          if (initLikeCount == null) {
            throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
          }
        }
        8 -> {
          commentCount = intAdapter.fromJson(reader)
          if (commentCount == null) {
            throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
          }
        }
        9 -> {
          createTime = stringAdapter.fromJson(reader)
          if (createTime == null) {
            throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
          }
        }
        10 -> {
          // liked has no null check, so an explicit null is accepted. Seeing the key at all, even
          // with a null value, clears bit 10, which marks liked as supplied.
          liked = nullableBooleanAdapter.fromJson(reader)
          // Null-value is not replaced by default value, it remains null.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Must run before construction so the reader is left past the closing brace, even when
    // construction then throws.
    reader.endObject()
    // -1 and 0xfffffbff gives 0xfffffbff, which is -1025. This equality holds only when liked was
    // read, so every parameter is supplied and the plain constructor can be called without
    // reflection.
    if (mask0 == 0xfffffbff.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return RandomStreetViewBean(
          id = id ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          name = name ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          lat = lat ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          lng = lng ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          country = country ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          city = city ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          likeCount = likeCount ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          initLikeCount = initLikeCount ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          commentCount = commentCount ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          createTime = createTime ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          liked = liked
      )
    } else {
      // Taken when liked never appeared. The reflected constructor has the eleven property types,
      // then an int mask, then the marker type. Its parameter types must match the bean's primary
      // constructor exactly, or getDeclaredConstructor throws NoSuchMethodException.
      val constructor: Constructor<RandomStreetViewBean> =
          this.constructorRef ?:
          RandomStreetViewBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the lookup so later objects without liked skip the reflective search.
        this.constructorRef = it
      }
      // The mask still has bit 10 set, so the constructor ignores the null passed for liked and
      // uses its default value. All required values are still checked with missingProperty before
      // the call.
      return constructor.newInstance(
          id ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          name ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          lat ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          lng ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          country ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          city ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          likeCount ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          initLikeCount ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          commentCount ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          createTime ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          liked,
          mask0, // Bit mask of parameters left at their default values.
          null // DefaultConstructorMarker
      )
    }
  }

  /**
   * Writes every property, in a fixed order, as a single JSON object.
   */
  override fun toJson(writer: JsonWriter, value_: RandomStreetViewBean?) {
    // A null bean is rejected with a NullPointerException rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    // The order of the name and value pairs below determines the key order in the output. It does
    // not affect reading, since fromJson accepts the keys in any order.
    writer.beginObject()
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value_.id)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    stringAdapter.toJson(writer, value_.name)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    doubleAdapter.toJson(writer, value_.lat)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    doubleAdapter.toJson(writer, value_.lng)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    stringAdapter.toJson(writer, value_.country)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    stringAdapter.toJson(writer, value_.city)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value_.likeCount)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value_.initLikeCount)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value_.commentCount)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    stringAdapter.toJson(writer, value_.createTime)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    // liked is passed unchecked, so a null value is left to the boxed Boolean adapter to write.
    nullableBooleanAdapter.toJson(writer, value_.liked)
    writer.endObject()
  }
}
