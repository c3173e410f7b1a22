/*
 * Reads and writes CommentsBeanNet as a JSON object through Moshi. fromJson walks the object's
 * keys and matches each against the options table. It decodes each matched value with the shared
 * Int, String, Long or Boolean adapter and clears one bit of a mask per matched key. The final
 * mask picks either the plain constructor or the reflected defaults constructor, which is looked
 * up once and cached in constructorRef. toJson writes the eleven properties back in declaration
 * order, and the options indices, when branches, mask bits, reflected signature and write order
 * all follow that order and must change together.
 */
package com.live.earth.map.cam.street.view.bean.response

import builder.DecodedAppender
import codec.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * CommentsBeanNet 的 JSON 适配器。
 *
 * 用于将 [CommentsBeanNet] 在对象与 JSON 之间进行序列化（toJson）
 * 与反序列化（fromJson）。selectName(options) 的索引 0..10 与主构造的属性顺序一一对应。
 */
class CommentsBeanNetJsonAdapter(moshi: Moshi) : JsonAdapter<CommentsBeanNet>() {

    /**
     * 名称提取选项，11 个属性对应 selectName 的 0..10。
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),     // 0
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),     // 1
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),     // 2
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),     // 3
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),     // 4
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),     // 5
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),     // 6
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),     // 7
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),     // 8
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),     // 9
        StringDecoder.decode(byteArrayOf(), byteArrayOf())      // 10
    )

    /**
     * 针对每个“可空”属性的适配器。
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    /**
     * Each adapter is requested with no qualifier annotations, and the third argument is the field
     * name Moshi uses in its error messages. One adapter instance serves every property of its
     * type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    /**
     * javaObjectType asks for the boxed java.lang.Long and java.lang.Boolean adapters, matching
     * the nullable unixTime and liked properties rather than primitives.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * 带默认参数标记的构造器，首次需要时通过反射获取并缓存。
     */
    @Volatile
    private var constructorRef: Constructor<CommentsBeanNet>? = null

    /**
     * 将一个 JSON 对象映射为 [CommentsBeanNet] 实例。
     *
     * mask 初始为全 1，每读到一个属性就清掉对应的位。
     * 11 个属性全部出现时 mask == -2048，可直接调用主构造器；
     * 否则通过带 DefaultConstructorMarker 的构造器传入 mask，让缺失的属性使用默认值。
     *
     * @param reader Moshi JSON 读取器。
     * @return 反序列化后的 [CommentsBeanNet]。
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CommentsBeanNet? {
        // Starting from -1 sets all 32 bits; any bit still set after parsing tells the defaults
        // constructor to use that parameter's default.
        var mask = -1

        var commentId: Int? = null
        var streetViewId: Int? = null
        var userId: Int? = null
        var userName: String? = null
        var userAvatar: String? = null
        var content: String? = null
        var createTime: String? = null
        var likeCount: Int? = null
        var replyCount: Int? = null
        var unixTime: Long? = null
        var liked: Boolean? = null

        // beginObject throws if the next token is not a JSON object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the current key in options, or -1 when it is not
            // there; because options has 11 entries, the branches cover every possible result.
            when (reader.selectName(options)) {
                -1 -> {
                    // 未知字段：安全跳过，防止流错位
                    reader.skipName()
                    reader.skipValue()
                }
                // A duplicate key decodes again and overwrites the earlier value, and clearing an
                // already-cleared bit changes nothing. An explicit JSON null still clears its bit,
                // so only absent keys keep theirs set.
                0 -> {
                    commentId = nullableIntAdapter.fromJson(reader)
                    // Branch n clears bit 1 shl n, from 0x1 for index 0 up to 0x400 for index 10.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    streetViewId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    userAvatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    createTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    likeCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    replyCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    unixTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    liked = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned just after this
        // object for the caller.
        reader.endObject()

        // Clearing bits 0 through 10 of -1 leaves -2048. Example: if only the likeCount key is
        // missing, bit 0x80 stays set and the mask is -2048 + 128 = -1920, so the reflective path
        // runs. Because every default in CommentsBeanNet is null, both paths give the same
        // property values.
        if (mask == -2048) {
            return CommentsBeanNet(
                commentId = commentId,
                streetViewId = streetViewId,
                userId = userId,
                userName = userName,
                userAvatar = userAvatar,
                content = content,
                createTime = createTime,
                likeCount = likeCount,
                replyCount = replyCount,
                unixTime = unixTime,
                liked = liked
            )
        } else {
            // The volatile field is read once into a local. Two threads may both find it null and
            // each look up the same constructor, and either stored result serves later calls.
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // This is the synthetic constructor Kotlin emits for default arguments: the eleven
                // property types in declaration order, then an int mask and the
                // DefaultConstructorMarker class. Adding, reordering or retyping a property makes
                // this lookup throw NoSuchMethodException until the list is updated.
                localConstructor = CommentsBeanNet::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,   // commentId
                    Int::class.javaObjectType,   // streetViewId
                    Int::class.javaObjectType,   // userId
                    String::class.java,               // userName
                    String::class.java,               // userAvatar
                    String::class.java,               // content
                    String::class.java,               // createTime
                    Int::class.javaObjectType,   // likeCount
                    Int::class.javaObjectType,   // replyCount
                    Long::class.javaObjectType,  // unixTime
                    Boolean::class.javaObjectType, // liked
                    Int::class.javaPrimitiveType,        // mask (int)
                    Util.DEFAULT_CONSTRUCTOR_MARKER // marker
                )
                this.constructorRef = localConstructor
            }

            // Arguments follow the same order as the lookup, and the marker goes in as null. Each
            // bit still set in mask makes the constructor substitute that property's default.
            return localConstructor.newInstance(
                commentId,
                streetViewId,
                userId,
                userName,
                userAvatar,
                content,
                createTime,
                likeCount,
                replyCount,
                unixTime,
                liked,
                mask, // mask
                null          // DefaultConstructorMarker
            )
        }
    }

    /**
     * 将 [CommentsBeanNet] 写为 JSON 对象，按属性声明顺序写出；值为 null 时也会写出该键。
     */
    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: CommentsBeanNet?,
    ) {
        // A null value throws NullPointerException rather than writing a JSON null.
        if (value_ == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        writer.beginObject()
        // Each name call must be followed by exactly one value write. The pairs go out in
        // declaration order, whatever key order fromJson accepted on input.
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        nullableIntAdapter.toJson(writer, value_.commentId)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        nullableIntAdapter.toJson(writer, value_.streetViewId)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        nullableStringAdapter.toJson(writer, value_.userAvatar)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        nullableStringAdapter.toJson(writer, value_.createTime)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        nullableIntAdapter.toJson(writer, value_.likeCount)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        nullableIntAdapter.toJson(writer, value_.replyCount)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        nullableLongAdapter.toJson(writer, value_.unixTime)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        nullableBooleanAdapter.toJson(writer, value_.liked)
        writer.endObject()
    }

    /**
     * 返回包含类型名的描述，便于日志区分。
     */
    override fun toString(): String {
        // 37 is only an initial capacity and does not limit the length of the returned text.
        val builder = StringBuilder(37)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return DecodedAppender.appendDecoded(byteArrayOf(), byteArrayOf(), builder, ')')
    }
}
