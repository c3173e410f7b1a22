/*
 * Carries a comment id and its mutable reply count, and writes exactly those two values to a
 * Parcel. The child node list is skipped by Moshi and never parceled, so after either round trip
 * it comes back null, and getChildNode returns null.
 */
package com.live.earth.map.cam.street.view.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import m3.ContextAvailableListener
import m3.LoadResult

data class CommentsRepliedCountNodeBean(val id:String,var repliedCount:Int) : ContextAvailableListener(),
    Parcelable {
    @Json(ignore = true)
      var childNodeList: List<LoadResult>? = null

    override fun getChildNode(): List<LoadResult>?  = childNodeList


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentsRepliedCountNodeBean> = Creator()
    }

    class Creator : Parcelable.Creator<CommentsRepliedCountNodeBean> {
        override fun createFromParcel(parcel: Parcel): CommentsRepliedCountNodeBean {
            // Reads the string and then the int, the same order writeToParcel uses; changing one
            // order without the other corrupts restored objects.
            return CommentsRepliedCountNodeBean(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<CommentsRepliedCountNodeBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(id)
        dest.writeInt(repliedCount)
    }

    override fun describeContents(): Int {
        return 0
    }
}
