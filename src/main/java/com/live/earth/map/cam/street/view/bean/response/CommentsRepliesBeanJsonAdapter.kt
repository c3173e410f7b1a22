/*
 * Converts between JSON objects and CommentsRepliesBean values through Moshi, for reading and for
 * writing. The constructor asks moshi once for one delegate adapter per value type, and both
 * directions reuse them. fromJson reads keys through a fixed name table into local variables,
 * rejects missing or null required values, and then builds the bean with either the primary
 * constructor or a reflected default-filling constructor. toJson writes the same properties back
 * in a fixed order. The reflected constructor is the only state kept between calls, and it is
 * looked up on first need and then reused.
 */
package com.live.earth.map.cam.street.view.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import codec.StringDecoder
import keys.ByteStringDecoder
import app.util.MessageUtils
import java.lang.reflect.Constructor

/**
 * Each delegate adapter and the name table are built once per instance, so the moshi passed in
 * must already be able to supply adapters for Int, Long, String, Boolean and
 * List<CommentsRepliesBean>.
 */
class CommentsRepliesBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentsRepliesBean>() {
  /**
   * The position of each of the 21 names is the index that selectName returns, so it must line up
   * with the branches in fromJson; reordering one without the other sends values into the wrong
   * property.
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
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
  )

  /**
   * The third argument of moshi.adapter is the field name that Moshi uses in its error messages.
   * This non-null Int adapter serves every required integer property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  /**
   * Non-null String adapter, used for the required text properties read in branches 3 and 8 and
   * written back in toJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, which accepts a JSON null; this
   * is what lets the optional integer properties be absent or null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  /**
   * Used for the one Long property, so large time values are not narrowed to Int.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  /**
   * Builds the List<CommentsRepliesBean> type at runtime, because generic type arguments are
   * erased. Each element goes to the adapter that moshi supplies for CommentsRepliesBean, so
   * nested children are parsed to whatever depth the input has.
   */
  private val nullableListOfCommentsRepliesBeanAdapter: JsonAdapter<List<CommentsRepliesBean>?> =
      moshi.adapter<List<CommentsRepliesBean>?>(Types.newParameterizedType(List::class.java,
      CommentsRepliesBean::class.java), emptySet(), StringDecoder.decode(byteArrayOf(),
      byteArrayOf()))

  /**
   * Nullable String adapter for the four optional name and avatar properties, which are allowed to
   * stay null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  /**
   * Boxed Boolean adapter; the two properties it reads are the only ones that change mask0 in
   * fromJson.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

  @Volatile
  private var constructorRef: Constructor<CommentsRepliesBean>? = null

  override fun toString(): String {
    // The builder starts with capacity 41; MessageUtils.appendDecoded receives it together with
    // the ')' character and produces the returned text.
    val builder = StringBuilder(41)
        .append(ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()))
    return MessageUtils.appendDecoded(byteArrayOf(), byteArrayOf(), builder, ')')
  }

  /**
   * Reads one JSON object. Duplicate keys overwrite the earlier value, unknown keys are skipped,
   * and a missing required key fails only after the whole object has been read.
   */
  override fun fromJson(reader: JsonReader): CommentsRepliesBean {
    reader.beginObject()
    var replyId: Int? = null
    var commentId: Int? = null
    var userId: Int? = null
    var content: String? = null
    var firstReplyId: Int? = null
    var replyCount: Int? = null
    var unixTime: Long? = null
    var targetId: Int? = null
    var createTime: String? = null
    var targetType: Int? = null
    var level: Int? = null
    var children: List<CommentsRepliesBean>? = null
    var targetUserId: Int? = null
    var targetUserName: String? = null
    var targetUserAvatar: String? = null
    var userName: String? = null
    var userAvatar: String? = null
    var myself: Boolean? = null
    var likeCount: Int? = null
    var liked: Boolean? = null
    var replyTotal: Int? = null
    // Starts with every bit set. In the shown code only bits 17 and 19 are ever cleared, and each
    // marks that the matching property appeared in the input.
    var mask0 = -1
    while (reader.hasNext()) {
      // selectName returns the index of the key in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 -> {
          // A required property that is present with an explicit JSON null fails right away
          // through unexpectedNull, before the rest of the object is read.
          replyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              StringDecoder.decode(byteArrayOf(), byteArrayOf()),
              StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        }

        1 -> {
          commentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              StringDecoder.decode(byteArrayOf(), byteArrayOf()),
              StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        }

        2 -> {
          userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              StringDecoder.decode(byteArrayOf(), byteArrayOf()),
              StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        }

        3 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              StringDecoder.decode(byteArrayOf(), byteArrayOf()),
              StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        }

        // Optional properties such as this one take a JSON null or an absent key without error and
        // simply stay null.
        4 -> firstReplyId = nullableIntAdapter.fromJson(reader)
        5 -> {
          replyCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              StringDecoder.decode(byteArrayOf(), byteArrayOf()),
              StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        }

        6 -> {
          unixTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              StringDecoder.decode(byteArrayOf(), byteArrayOf()),
              StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        }

        7 -> {
          targetId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              StringDecoder.decode(byteArrayOf(), byteArrayOf()),
              StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        }

        8 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              StringDecoder.decode(byteArrayOf(), byteArrayOf()),
              StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        }

        9 -> {
          targetType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              StringDecoder.decode(byteArrayOf(), byteArrayOf()),
              StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        }

        10 -> level = nullableIntAdapter.fromJson(reader)
        // An absent or null children key leaves children null; it is not turned into an empty
        // list.
        11 -> children = nullableListOfCommentsRepliesBeanAdapter.fromJson(reader)
        12 -> {
          targetUserId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              StringDecoder.decode(byteArrayOf(), byteArrayOf()),
              StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        }

        13 -> targetUserName = nullableStringAdapter.fromJson(reader)
        14 -> targetUserAvatar = nullableStringAdapter.fromJson(reader)
        15 -> userName = nullableStringAdapter.fromJson(reader)
        16 -> userAvatar = nullableStringAdapter.fromJson(reader)
        17 -> {
          // Even an explicit JSON null counts as present here. For {"…": null} the bit is still
          // cleared, so null is passed on and no default is used.
          myself = nullableBooleanAdapter.fromJson(reader)
          // 131072 is 1 shl 17, which matches the position of this property in options and in the
          // constructor parameters.
          mask0 = mask0 and 131072.inv()
        }

        18 -> {
          likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              StringDecoder.decode(byteArrayOf(), byteArrayOf()),
              StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        }

        19 -> {
          liked = nullableBooleanAdapter.fromJson(reader)
          // 524288 is 1 shl 19, which matches property index 19.
          mask0 = mask0 and 524288.inv()
        }

        // Like the other optional integers, an absent key leaves this property null and clears no
        // mask bit.
        20 -> replyTotal = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Both the name and its whole value, including any nested object or array, must be
          // consumed so the reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required checks come after endObject, so a missing-property error is raised only once
    // the object has been fully read.
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used directly.
    if (mask0 == -655361) {
      // Worked number: -1 with bits 17 and 19 cleared is -1 - 131072 - 524288 = -655361. The fast
      // path is therefore taken only when both of those keys were present, and no reflection is
      // needed in that case.
      return CommentsRepliesBean(
        replyId = replyId ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(),
          byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        commentId = commentId ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(),
          byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        userId = userId ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(),
          byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        content = content ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(),
          byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        firstReplyId = firstReplyId,
        replyCount = replyCount ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(),
          byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        unixTime = unixTime ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(),
          byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        targetId = targetId ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(),
          byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        createTime = createTime ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(),
          byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        targetType = targetType ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(),
          byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        level = level,
        children = children,
        targetUserId = targetUserId ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(),
          byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        targetUserName = targetUserName,
        targetUserAvatar = targetUserAvatar,
        userName = userName,
        userAvatar = userAvatar,
        myself = myself,
        likeCount = likeCount ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(),
          byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        liked = liked,
        replyTotal = replyTotal,
      )
    }
    // Otherwise the synthetic constructor fills in defaults for the properties missing from the mask.
    val localConstructor = this.constructorRef ?: CommentsRepliesBean::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaObjectType, List::class.java,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
        String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The argument order must match the getDeclaredConstructor parameter list above. The 21
    // property values come first, then mask0 so that properties whose bits are still set take
    // their defaults, then null for the DefaultConstructorMarker slot.
    return localConstructor.newInstance(
        replyId ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        commentId ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        userId ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        content ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        firstReplyId,
        replyCount ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        unixTime ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        targetId ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        createTime ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        targetType ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        level,
        children,
        targetUserId ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        targetUserName,
        targetUserAvatar,
        userName,
        userAvatar,
        myself,
        likeCount ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
        liked,
        replyTotal,
        mask0,
        null,
    )
  }

  /**
   * Writes every property under the same names, in the same order as options. A null bean is
   * refused with a NullPointerException instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: CommentsRepliesBean?) {
    if (value == null) {
      throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    // Non-null properties are handed to the non-null adapters, which matches how fromJson requires
    // them on input.
    writer.beginObject()
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.replyId)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.commentId)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.userId)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    stringAdapter.toJson(writer, value.content)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    nullableIntAdapter.toJson(writer, value.firstReplyId)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.replyCount)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    longAdapter.toJson(writer, value.unixTime)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.targetId)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    stringAdapter.toJson(writer, value.createTime)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.targetType)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    nullableIntAdapter.toJson(writer, value.level)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    // A null children list goes to the nullable adapter. Whether a null is written or the name is
    // left out depends on the writer's serializeNulls setting.
    nullableListOfCommentsRepliesBeanAdapter.toJson(writer, value.children)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.targetUserId)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    nullableStringAdapter.toJson(writer, value.targetUserName)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    nullableStringAdapter.toJson(writer, value.targetUserAvatar)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    nullableStringAdapter.toJson(writer, value.userName)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    nullableStringAdapter.toJson(writer, value.userAvatar)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    // Both Boolean properties are written even when null, subject to the same serializeNulls rule,
    // so reading the output back clears their mask bits.
    nullableBooleanAdapter.toJson(writer, value.myself)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.likeCount)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    nullableBooleanAdapter.toJson(writer, value.liked)
    writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    nullableIntAdapter.toJson(writer, value.replyTotal)
    // Closes the object that beginObject opened; the writer must be given exactly this one object
    // per call.
    writer.endObject()
  }
}
