/*
 * Converts CommentsBean to and from JSON through Moshi, handing each field to a per-type adapter
 * obtained once from the Moshi instance when the adapter is built. Writing emits one JSON object
 * with eleven named entries in a fixed order, and the user entry goes through the UserBean
 * adapter. Reading matches each name against a prebuilt options table and collects the values into
 * nullable locals. It also records in a bitmask which of the three defaulted booleans were seen.
 * That mask decides whether the plain constructor is called or a defaults constructor found by
 * reflection and cached in a volatile field, and isExpanded is applied to the finished object
 * last.
 */
package com.live.earth.map.cam.street.view.bean

import app.util.MessageUtils
import codec.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import keys.ByteStringDecoder
import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from the cached constructor, so one instance can be reused across
 * reads and writes.
 */
internal class CommentsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CommentsBean>() {
    /**
     * The index of each name in this table is what selectName returns: 0 to 6 are the required
     * fields id through replyCount, 7 to 9 are liked, myself and root, and 10 is isExpanded,
     * matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    /**
     * The third argument only feeds Moshi's error messages. The same Int adapter serves id,
     * streetViewId, likeCount and replyCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    private val userBeanAdapter: JsonAdapter<UserBean> = moshi.adapter<UserBean>(UserBean::class.java,
        emptySet(),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
     * Shared by content and time.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
     * Shared by liked, myself, root and isExpanded.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    @Volatile
    private var constructorRef: Constructor<CommentsBean>? = null

    /**
     * Rejects null by throwing before anything is written, so the writer is never left holding a
     * half-open object.
     */
    override fun toJson(writer: JsonWriter, value_: CommentsBean?) {
        if (value_ == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // Every property is written on every call, including those with defaults, in the order id,
        // streetViewId, userBean, content, time, likeCount, replyCount, liked, myself, root,
        // isExpanded.
        writer.beginObject()
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value_.id)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value_.streetViewId)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // A nested object whose shape is decided entirely by the UserBean adapter.
        userBeanAdapter.toJson(writer, value_.userBean)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        stringAdapter.toJson(writer, value_.content)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        stringAdapter.toJson(writer, value_.time)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value_.likeCount)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intAdapter.toJson(writer, value_.replyCount)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        booleanAdapter.toJson(writer, value_.liked)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        booleanAdapter.toJson(writer, value_.myself)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        booleanAdapter.toJson(writer, value_.root)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // isExpanded is written even though fromJson handles it outside the constructor, so
        // reading the output back restores it.
        booleanAdapter.toJson(writer, value_.isExpanded)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 34 only presizes the builder. The text comes from the decoded prefix and
        // the MessageUtils call, which also receives the closing parenthesis.
        val builder = StringBuilder(34)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return MessageUtils.appendEncoded(byteArrayOf(), byteArrayOf(), builder, ')')
    }

    /**
     * Reads one JSON object. A required field that is absent raises a missing-property error after
     * the loop, while an explicit null for any known field fails at once inside the loop.
     */
    override fun fromJson(reader: JsonReader): CommentsBean {
        var id: Int? = null
        var streetViewId: Int? = null
        var userBean: UserBean? = null
        var content: String? = null
        var time: String? = null
        var likeCount: Int? = null
        var replyCount: Int? = null
        // The false starting values for liked, myself and root are placeholders. Whether they
        // reach the bean depends on mask0, not on these values.
        var liked: Boolean? = false
        var myself: Boolean? = false
        var root: Boolean? = false
        // Starts as null so that an absent field can be told apart from one that was read.
        // isExpanded is not a constructor argument.
        var isExpanded: Boolean? = null

        // mask0 starts with every bit set. Bits 7, 8 and 9 stand for liked, myself and root and
        // are cleared when those fields are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name simply overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // name.
                    reader.skipValue()
                }

                // A literal null is an error distinct from the field being absent. Moshi's Util
                // builds the exception, including the reader's path.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        reader
                    )

                1 -> streetViewId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            reader
                        )

                2 -> userBean = userBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )

                3 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )

                4 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )

                5 -> likeCount =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        reader
                    )

                6 -> replyCount =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        reader
                    )

                7 -> {
                    liked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        reader
                    )

                    // Example: if liked is the only defaulted field present, mask0 ends as -1 with
                    // 0x80 removed, which is -129.
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    myself = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        reader
                    )

                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    root = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        reader
                    )

                    mask0 = mask0 and 0x200.inv()
                }

                // No mask bit is cleared here, because isExpanded never goes through the
                // constructor.
                10 -> isExpanded =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        reader
                    )

                else -> {}
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the primary constructor can be used.
        val result: CommentsBean = if (mask0 == -897) {
            // mask0 equals -897 exactly when bits 7, 8 and 9 are all cleared, since -1 with 0x380
            // removed is -897. The required fields are checked in parameter order, so the first
            // missing one is the one reported.
            if (id == null) {
                throw Util.missingProperty(
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )
            }
            if (streetViewId == null) {
                throw Util.missingProperty(
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )
            }
            if (userBean == null) {
                throw Util.missingProperty(
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )
            }
            if (content == null) {
                throw Util.missingProperty(
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )
            }
            if (time == null) {
                throw Util.missingProperty(
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )
            }
            if (likeCount == null) {
                throw Util.missingProperty(
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )
            }
            if (replyCount == null) {
                throw Util.missingProperty(
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )
            }
            // The casts hold because reaching this branch means all three booleans were assigned
            // from non-null reads.
            CommentsBean(
                id,
                streetViewId,
                userBean,
                content,
                time,
                likeCount,
                replyCount,
                liked as Boolean,
                myself as Boolean,
                root as Boolean,
            )
        } else {
            // Some defaulted parameters are missing; use the synthetic defaults constructor.
            val localConstructorRef = this.constructorRef ?: CommentsBean::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                UserBean::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The constructor is looked up and cached before these required checks, so even a read
            // that then fails leaves it cached. Its parameter list is the ten properties followed
            // by an Int mask and Moshi's marker type.
            if (id == null) {
                throw Util.missingProperty(
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )
            }
            if (streetViewId == null) {
                throw Util.missingProperty(
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )
            }
            if (userBean == null) {
                throw Util.missingProperty(
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )
            }
            if (content == null) {
                throw Util.missingProperty(
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )
            }
            if (time == null) {
                throw Util.missingProperty(
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )
            }
            if (likeCount == null) {
                throw Util.missingProperty(
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )
            }
            if (replyCount == null) {
                throw Util.missingProperty(
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )
            }
            // Passing mask0 tells the constructor which parameters to replace with their declared
            // defaults. With the -129 example, bits 8 and 9 are still set, so myself and root take
            // their defaults while liked keeps the parsed value. The final null fills the marker
            // slot.
            localConstructorRef.newInstance(
                id,
                streetViewId,
                userBean,
                content,
                time,
                likeCount,
                replyCount,
                liked,
                myself,
                root,
                mask0,
                null
            )
        }
        // Applied after construction because isExpanded is a settable property outside the
        // constructor. When the field is absent from the JSON, the value the bean already holds is
        // kept.
        result.isExpanded = isExpanded ?: result.isExpanded
        return result
    }
}
