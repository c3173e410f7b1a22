/*
 * Binds comment replies into item_comment_detail rows of a BaseQuickAdapter list. A full bind goes
 * through the two-argument convert, which fills every field of the row. A partial bind arrives
 * with Int payloads and rewrites only what each code names. Taps on the child views registered in
 * init reach the screen through the adapter's child click listener, and the screen handles like,
 * name, avatar, delete and reply.
 */
package com.live.earth.map.cam.street.view.activity.street.adapter

import android.widget.ImageView
import codec.StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.response.CommentsRepliesBean
import app.util2.ThreadDispatcher
import java.nio.charset.StandardCharsets
import util.CountFormatter
import util.formatTime

class CommentDetailAdapter :
    BaseQuickAdapter<CommentsRepliesBean, BaseViewHolder>(R.layout.item_comment_detail) {

    init {
        addChildClickViewIds(
            R.id.viewCommentsItemLikeCountBaseView,
            R.id.tvCommentsItemUserName,
            R.id.ivCommentItemHead,
            R.id.tvCommentsItemDelete,
            R.id.tvCommentsItemReply
        )
    }

    override fun convert(baseQuickViewHolder: BaseViewHolder, item: CommentsRepliesBean, payloads: List<Any>) {
        // An empty payload list means a plain rebind, such as notifyItemChanged with no payload,
        // so the whole row is filled again.
        if (payloads.isEmpty()) {
            convert(baseQuickViewHolder, item)
        } else {
            // Partial refresh: 8193 updates the like count, 8194 the user names
            for (payload in payloads) {
                // Each payload in the list is applied in turn; a payload that is not an Int, or an
                // Int other than 8193 or 8194, changes nothing.
                if (payload is Int && payload == 8193) {
                    baseQuickViewHolder.setText(R.id.tvCommentsItemLikeCount, CountFormatter.format(item.likeCount))
                }
                if (payload is Int && payload == 8194) {
                    baseQuickViewHolder.setText(R.id.tvCommentsItemUserName, item.userName)
                    // Only targetType 2 rewrites the replied-to name here, while the full bind
                    // also shows it for type 1, so an 8194 refresh leaves a type-1 row's
                    // replied-to name as it was.
                    if (item.targetType == 2) {
                        baseQuickViewHolder.setText(
                            R.id.tvCommentsItemRepliedUserName,
                            item.targetUserName
                        )
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CommentsRepliesBean) {
        holder.setText(R.id.tvCommentsItemContent, item.content)
        holder.setText(R.id.tvCommentsItemUserName, item.userName)
        val resourceId = ThreadDispatcher.getResourceId(
            context,
            item.userAvatar ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // A resource id of 0 means no drawable was found, so the default head image is shown
        // instead.
        holder.setImageResource(
            R.id.ivCommentItemHead,
            if (resourceId == 0) R.drawable.img_comments_head_01 else resourceId
        )
        holder.setText(R.id.tvCommentsItemLikeCount, CountFormatter.format(item.likeCount))
        // liked and myself are nullable, and comparing them with true treats null as false.
        holder.getView<ImageView>(R.id.ivCommentItemLike).isSelected = item.liked == true
        holder.setVisible(R.id.tvCommentsItemDelete, item.myself == true)
        holder.setText(R.id.tvCommentsItemTime, item.unixTime.formatTime())
        // Any other targetType, null included, hides the group, so a recycled row does not keep a
        // previous item's replied-to name.
        if (item.targetType == 2 || item.targetType == 1) {
            holder.setVisible(R.id.groupReplyUserNamePart, true)
            holder.setText(R.id.tvCommentsItemRepliedUserName, item.targetUserName)
        } else {
            holder.setVisible(R.id.groupReplyUserNamePart, false)
        }
    }

    private companion object {
        init {
            // Decodes an XOR-masked string; the value is not kept
            val data = byteArrayOf()
            val key = byteArrayOf()
            var keyIndex = 0
            for (index in data.indices) {
                if (keyIndex >= key.size) {
                    keyIndex = 0
                }
                data[index] = (data[index].toInt() xor key[keyIndex].toInt()).toByte()
                keyIndex++
            }
            String(data, StandardCharsets.UTF_8)
        }
    }
}
