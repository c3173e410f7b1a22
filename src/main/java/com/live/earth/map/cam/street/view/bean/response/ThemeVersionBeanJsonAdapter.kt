/*
 * Converts ThemeVersionBean to and from JSON through Moshi, handling a single string property,
 * version. fromJson reads an object, matches each name against options and passes the matched
 * value to stringAdapter, then builds a bean and replaces version only when a value was read.
 * toJson writes that one name and value.
 */
package com.live.earth.map.cam.street.view.bean.response

import codec.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThemeVersionBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ThemeVersionBean>() {

  /**
   * Holds the only name that selectName can match, so index 0 in fromJson means this entry.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(StringDecoder.decode(
      
    byteArrayOf(), 
    byteArrayOf(), 
     ))

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), StringDecoder.decode(
            
    byteArrayOf(), 
    byteArrayOf(), 
    ))

  override fun toString(): String = buildString(38) {
      append(StringDecoder.decode(
      byteArrayOf(), 
      byteArrayOf(), 
      ))
      append(StringDecoder.decode(
      byteArrayOf(), 
      byteArrayOf(), 
      ))
      append(')')
        }

  override fun fromJson(reader: JsonReader): ThemeVersionBean {
    var string_: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for the matched name makes Util.unexpectedNull throw; it is not stored.
          string_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              StringDecoder.decode(
              byteArrayOf(), 
              byteArrayOf(), 
              ), StringDecoder.decode(
              byteArrayOf(), 
              byteArrayOf(), 
              ), reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ThemeVersionBean()
    // If the name never appeared, string_ stays null and the bean keeps the version value that its
    // constructor set.
    result.version = string_ ?: result.version
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ThemeVersionBean?) {
    // A null value makes this method throw instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException(StringDecoder.decode(
          byteArrayOf(), 
          byteArrayOf(), 
          ))
    }
    writer.beginObject()
    writer.name(StringDecoder.decode(
        
      byteArrayOf(), 
      byteArrayOf(), 
      ))
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
