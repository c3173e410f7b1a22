/*
 * Converts UpUserInfoRequest to and from a JSON object with one integer and two string members,
 * using an int adapter and a single string adapter shared by avatar and userName. fromJson matches
 * names by position in the options table (0 is userId, 1 is avatar, 2 is userName), keeps each
 * value in a nullable local and rejects JSON nulls. Because avatar has a Kotlin default, decoding
 * records in an integer mask whether it was seen. When it was seen, the ordinary constructor is
 * called. When it was not, the class's synthetic defaults constructor is found by reflection,
 * cached and left to fill in the default. toJson writes all three members.
 */
package com.live.earth.map.cam.street.view.network

import codec.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpUserInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpUserInfoRequest>() {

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
        )
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    )

    @Volatile
    private var constructorRef: Constructor<UpUserInfoRequest>? = null

    /**
     * Null input throws NullPointerException; avatar is written even when it still holds its
     * default value.
     */
    override fun toJson(writer: JsonWriter, value_: UpUserInfoRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
        writer.beginObject()
        writer.name(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        intAdapter.toJson(writer, value_.userId)
        writer.name(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        stringAdapter.toJson(writer, value_.avatar)
        writer.name(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        stringAdapter.toJson(writer, value_.userName)
        writer.endObject()
    }

    override fun toString(): String = app.util.MessageUtils.appendEncoded(
        byteArrayOf(),
        byteArrayOf(),
        StringBuilder(39).append(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ),
        ')'
    ).toString()

    /**
     * Unknown members are skipped and a repeated member overwrites the earlier value; userId and
     * userName must appear, while avatar may be omitted.
     */
    override fun fromJson(reader: JsonReader): UpUserInfoRequest {
        reader.beginObject()
        // A bit set to 1 marks a parameter whose default should apply; starting at -1 sets every
        // bit, and only avatar's bit is ever cleared.
        var mask = -1

        var userId: Int? = null

        var avatar: String? = null

        var userName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ), StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            ), reader
                        )
                }

                1 -> {
                    avatar = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ), StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            ), reader
                        )
                    Unit
                    // Clears bit 1 (value 2), avatar's position in Kotlin's defaults mask: -1 and
                    // -3 gives -3, binary ...11111101, which tells the constructor to keep the
                    // parsed avatar.
                    mask = mask and -3
                }

                2 -> {
                    userName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ), StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            ), reader
                        )
                }
            }
        }
        reader.endObject()
        // Avatar was present, so the primary constructor can be used without defaults.
        if (mask == -3) {
            // The cast cannot fail here because mask equals -3 only after branch 1 stored a
            // non-null string.
            return UpUserInfoRequest(
                userId = userId ?: throw Util.missingProperty(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                ),
                avatar = avatar as String,
                userName = userName ?: throw Util.missingProperty(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    reader
                )
            )
        }
        // This parameter list is Kotlin's synthetic defaults constructor for the class: the three
        // properties, then an int mask, then a DefaultConstructorMarker.
        val localCtor = constructorRef
            ?: UpUserInfoRequest::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // When avatar was absent it is passed as null with mask still -1, so the constructor
        // substitutes the empty-string default, and the trailing null fills the marker slot. A
        // missing userId or userName throws missingProperty while the arguments are evaluated,
        // before any instance is created.
        return localCtor.newInstance(
            userId ?: throw Util.missingProperty(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                reader
            ),
            avatar,
            userName ?: throw Util.missingProperty(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                reader
            ), mask, null
        )
    }
}
