/*
 * Holds a user record that Moshi can build from JSON and Android can pass in a Parcel, writing
 * userId and then five strings in a fixed order that createFromParcel reads back in the same
 * order.
 */
package com.live.earth.map.cam.street.view.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserBean(
    val userId: Int,
    var userName: String? = "",
    val avatar: String,
    val salt: String = "",
    val uniqueId: String = "",
    val createTime: String = "",
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBean> = Creator()
    }

    class Creator : Parcelable.Creator<UserBean> {
        /**
         * Reads must mirror writeToParcel's order; userName may come back null, but a null in any
         * later string fails the !! check.
         */
        override fun createFromParcel(parcel: Parcel) =
            UserBean(
                userId = parcel.readInt(),
                userName = parcel.readString(),
                avatar = parcel.readString()!!,
                salt = parcel.readString()!!,
                uniqueId = parcel.readString()!!,
                createTime = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<UserBean?> =
            arrayOfNulls(size)
    }

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userId)
        dest.writeString(userName)
        dest.writeString(avatar)
        dest.writeString(salt)
        dest.writeString(uniqueId)
        dest.writeString(createTime)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    final override fun describeContents(): Int = 0
    // writeToParcel,describeContents,Creator 属于 Parcelable 样板代码
}
