/*
 * Converts UserLikeStreetViewRequest to and from a JSON object with three integer members, using
 * one shared Int adapter. Reading walks the names once and matches each by its position in the
 * options table. It keeps matches in nullable locals and builds the request only after the object
 * closes. Writing emits userId, pageNum and pageSize in that order.
 */
package com.live.earth.map.cam.street.view.network

import codec.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserLikeStreetViewRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserLikeStreetViewRequest>() {
  /**
   * The order of these entries sets the selectName indexes 0, 1 and 2 in fromJson, so reordering
   * them without the when branches sends values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  /**
   * A single adapter is reused for every integer field.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  override fun toString(): String = buildString(47) {
      append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
          .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(')')
  }

  /**
   * Members may arrive in any order, and a repeated member overwrites the earlier value, so the
   * last one wins.
   */
  override fun fromJson(reader: JsonReader): UserLikeStreetViewRequest {
    reader.beginObject()
    var userId: Int? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
    while (reader.hasNext()) {
      // selectName returns the matched entry's position in options, or -1 for a name not in the
      // table.
      when (reader.selectName(options)) {
        0 -> {
          // A member that is present but null fails here with a JsonDataException, before the
          // missing-property check below.
          userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              StringDecoder.decode(byteArrayOf(), byteArrayOf()),
              StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        }
        1 -> {
          pageNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              StringDecoder.decode(byteArrayOf(), byteArrayOf()),
              StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        }
        2 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              StringDecoder.decode(byteArrayOf(), byteArrayOf()),
              StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects or arrays, which keeps the reader on the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null means its member never appeared, and the first such field in
    // declaration order throws.
    return UserLikeStreetViewRequest(
        userId = userId ?: throw Util.missingProperty(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        pageNum = pageNum ?: throw Util.missingProperty(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        pageSize = pageSize ?: throw Util.missingProperty(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserLikeStreetViewRequest?) {
    // Null is refused instead of being written as JSON null, and wrapping this adapter with
    // nullSafe() allows null.
    if (value_ == null) {
      throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    writer.beginObject()
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value_.userId)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value_.pageNum)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value_.pageSize)
    writer.endObject()
  }
}
