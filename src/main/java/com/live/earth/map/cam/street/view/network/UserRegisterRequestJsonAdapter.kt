/*
 * Converts UserRegisterRequest to and from a JSON object holding three string properties, using
 * Moshi. fromJson matches keys against options, reads each value through stringAdapter and records
 * in a bit mask which defaulted properties appeared. With both defaulted properties present it
 * calls the primary constructor; otherwise it uses a reflected synthetic constructor, cached in
 * constructorRef, so the class's defaults fill the gaps. toJson writes the same three keys in a
 * fixed order.
 */
package com.live.earth.map.cam.street.view.network

import codec.StringDecoder.decode
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class UserRegisterRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserRegisterRequest>() {
    /**
     * Keys are matched by position: index 0 fills uniqueId, 1 avatar and 2 userName in fromJson,
     * so reordering these entries changes which field each key feeds.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        decode(
            byteArrayOf(),
            byteArrayOf(),
        ),
        decode(
            byteArrayOf(),
            byteArrayOf(),
        ),
        decode(
            byteArrayOf(),
            byteArrayOf(),
        ),
    )

    /**
     * One String adapter serves all three properties; callers turn a null it returns into an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        decode(
            byteArrayOf(),
            byteArrayOf(),
        ),
    )

    @Volatile
    private var constructorRef: Constructor<UserRegisterRequest>? = null

    /**
     * The capacity only presizes the builder; the text is two decoded pieces plus a closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append(
            decode(
                byteArrayOf(),
                byteArrayOf(),
            ),
        )
        append(
            decode(
                byteArrayOf(),
                byteArrayOf(),
            ),
        )
        append(')')
    }

    override fun fromJson(reader: JsonReader): UserRegisterRequest {
        var uniqueId: String? = null
        var avatar: String? = null
        var userName: String? = null
        // Starts with every bit set; reading avatar clears bit 1 (value 2) and userName clears bit
        // 2 (value 4), so a still-set bit marks an absent property.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    uniqueId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        decode(
                            byteArrayOf(),
                            byteArrayOf(),
                        ),
                        decode(
                            byteArrayOf(),
                            byteArrayOf(),
                        ),
                                                reader,
                    )
                }

                1 -> {
                    avatar = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        decode(
                            byteArrayOf(),
                            byteArrayOf(),
                        ),
                        decode(
                            byteArrayOf(),
                            byteArrayOf(),
                        ),
                                                reader,
                    )
                    mask = mask and 2.inv()
                }

                2 -> {
                    userName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        decode(
                            byteArrayOf(),
                            byteArrayOf(),
                        ),
                        decode(
                            byteArrayOf(),
                            byteArrayOf(),
                        ),
                                                reader,
                    )
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2 and 4 cleared is -7, so this branch runs only when avatar and userName
        // were both read, which is why the casts hold.
        if (mask == -7) {
            return UserRegisterRequest(
                uniqueId ?: throw Util.missingProperty(
                    decode(
                        byteArrayOf(),
                        byteArrayOf(),
                    ),
                    decode(
                        byteArrayOf(),
                        byteArrayOf(),
                    ),
                    reader,
                ),
                avatar as String,
                userName as String,
            )
        }
        // Some properties with defaults were absent: use the synthetic defaults constructor
        var localConstructor = constructorRef
        // Example: JSON with only uniqueId and avatar leaves mask at -3, bit 4 still set, so this
        // constructor runs and the default supplies userName.
        if (localConstructor == null) {
            localConstructor = UserRegisterRequest::class.java.getDeclaredConstructor(
                String::class.java,  // uniqueId
                String::class.java,  // avatar
                String::class.java,  // userName
                Int::class.javaPrimitiveType, // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = localConstructor
        }
        // A missing uniqueId fails through missingProperty on both paths; the trailing null fills
        // the marker parameter.
        val result = localConstructor.newInstance(
            uniqueId ?: throw Util.missingProperty(
                decode(
                    byteArrayOf(),
                    byteArrayOf(),
                ),
                decode(
                    byteArrayOf(),
                    byteArrayOf(),
                ),
                reader,
            ),
            avatar,
            userName,
            mask,
            null,
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: UserRegisterRequest?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException(
                decode(
                    byteArrayOf(),
                    byteArrayOf(),
                ),
            )
        }
        // Keys go out in the same order as options, each value through stringAdapter.
        writer.beginObject()
        writer.name(
            decode(
                byteArrayOf(),
                byteArrayOf(),
            ),
        )
        stringAdapter.toJson(writer, value.uniqueId)
        writer.name(
            decode(
                byteArrayOf(),
                byteArrayOf(),
            ),
        )
        stringAdapter.toJson(writer, value.avatar)
        writer.name(
            decode(
                byteArrayOf(),
                byteArrayOf(),
            ),
        )
        stringAdapter.toJson(writer, value.userName)
        writer.endObject()
    }
}
