/*
 * Converts UserBean to and from JSON objects through Moshi. It uses an int adapter for the id, a
 * nullable string adapter for the user name and a non-null string adapter for the other four
 * fields. toJson writes all six fields in a fixed order. fromJson accepts them in any order and
 * records in a bit mask which defaulted constructor parameters were seen, then picks between the
 * plain constructor and a cached reflective defaults constructor. Required fields that are absent
 * or null raise Moshi errors.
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
import sets.NoAnnotations
import strings.StringBuilderHelper

class UserBeanJsonAdapter(moshi: Moshi) : JsonAdapter<UserBean>() {
  /**
   * The order of these names must match the when branches in fromJson: selectName returns 0 to 5
   * for these six names and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, NoAnnotations,
      StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, NoAnnotations,
          StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      NoAnnotations, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  /**
   * Filled on the first fromJson call that needs defaults and reused afterwards, so later calls
   * skip the reflective lookup; volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<UserBean>? = null

  /**
   * A null value is rejected with NullPointerException instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: UserBean?) {
    if (value == null) {
      throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    writer.beginObject()
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.userId)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    nullableStringAdapter.toJson(writer, value.userName)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    stringAdapter.toJson(writer, value.avatar)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    stringAdapter.toJson(writer, value.salt)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    stringAdapter.toJson(writer, value.uniqueId)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    stringAdapter.toJson(writer, value.createTime)
    writer.endObject()
  }

  override fun toString(): String {
    val builder = StringBuilder(30)
      .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    // The builder starts with room for 30 characters, and the text it returns ends with ')'.
    return StringBuilderHelper.appendEncoded(byteArrayOf(), byteArrayOf(), builder, ')')
  }

  override fun fromJson(reader: JsonReader): UserBean {
    var userId: Int? = null
    // Starts with every bit set. Bits 1, 3, 4 and 5 stand for userName, salt, uniqueId and
    // createTime, and each bit is cleared once its field is read. A bit still set later tells the
    // defaults constructor to use that parameter's default.
    var mask0 = -1
    var userName: String? = null
    var avatar: String? = null
    var salt: String? = null
    var uniqueId: String? = null
    var createTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for userId fails here as unexpectedNull, while a missing key is
          // caught after the loop as missingProperty.
          userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        }
        1 -> {
          // A null userName is accepted and still clears its mask bit, so an explicit null is kept
          // rather than replaced by the default.
          userName = nullableStringAdapter.fromJson(reader)
          // $mask = ($mask and 0xfffffffd)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        }
        3 -> {
          salt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
          // $mask = ($mask and 0xfffffff7)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          uniqueId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
          // $mask = ($mask and 0xffffffef)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
          // $mask = ($mask and 0xffffffdf)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc5 is the mask with exactly bits 1, 3, 4 and 5 cleared, so this holds only when all
    // four defaulted fields appeared. For example, if salt is missing, bit 3 stays set, the mask
    // is 0xffffffcd and the reflective path runs instead.
    if (mask0 == 0xffffffc5.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserBean(
          userId = userId ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          userName = userName,
          avatar = avatar ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
              ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
          salt = salt as String,
          uniqueId = uniqueId as String,
          createTime = createTime as String
      )
    }
    // Reflectively invoke the synthetic defaults constructor, then allocate the object and invoke the constructor
    val localConstructor: Constructor<UserBean> = this.constructorRef ?:
        UserBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
    // The trailing mask and null match the defaults constructor's extra Int and marker parameters.
    // Unread fields are passed as null, and their set mask bits make the constructor substitute
    // the defaults.
    return localConstructor.newInstance(
        userId ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        userName,
        avatar ?: throw Util.missingProperty(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        salt,
        uniqueId,
        createTime,
        mask0,
        null
    )
  }
}
