/*
 * Holds a comment parsed by Moshi through a generated adapter, with the JSON commentId mapped to
 * id. It acts as an expandable node whose replies come from childNodeList. It is parceled by hand:
 * writeToParcel and Creator must handle the same fields in the same order. childNodeList is
 * excluded from JSON and is never written to the parcel.
 */
package com.live.earth.map.cam.street.view.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.chad.library.adapter.base.entity.node.BaseExpandNode as ExpandableNode
import com.chad.library.adapter.base.entity.node.BaseNode as LoadResult

@JsonClass(generateAdapter = true)
data class CommentsBean(
    @Json(name = "commentId")
    val id: Int,
    val streetViewId: Int,
    var userBean: UserBean,
    val content: String,
    val time: String,
    var likeCount: Int,
    var replyCount: Int,
    var liked: Boolean = false,
    var myself: Boolean = false,
    val root: Boolean = true,
) : ExpandableNode(), Parcelable {

    @Json(ignore = true)
    var childNodeList: List<LoadResult>? = null
    /**
     * Each access returns a new mutable copy, so edits to the returned list do not change
     * childNodeList; it is null until replies are assigned.
     */
    override val childNode: MutableList<LoadResult>?
        get() = childNodeList?.toMutableList()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 ints. A parceled copy comes back with no child nodes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(streetViewId)
        // UserBean is written inline rather than through writeParcelable, so it is read back
        // directly with UserBean.CREATOR and no class header.
        userBean.writeToParcel(dest, flags)
        dest.writeString(content)
        dest.writeString(time)
        dest.writeInt(likeCount)
        dest.writeInt(replyCount)
        dest.writeInt(if (liked) 1 else 0)
        dest.writeInt(if (myself) 1 else 0)
        dest.writeInt(if (root) 1 else 0)
    }

    class Creator : Parcelable.Creator<CommentsBean> {
        override fun createFromParcel(parcel: Parcel): CommentsBean {
            // readString()!! throws on a null string; the writer never writes one, because content
            // and time are non-null.
            return CommentsBean(
                parcel.readInt(),
                parcel.readInt(),
                UserBean.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }
        override fun newArray(size: Int): Array<CommentsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentsBean> = Creator()
    }
}
