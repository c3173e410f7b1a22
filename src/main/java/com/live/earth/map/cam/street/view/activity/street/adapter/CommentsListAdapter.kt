/*
 * Binds top-level comments into item_comments rows. This follows the same full or partial bind
 * scheme as the reply adapter, with payload codes 4097 to 4099. Unlike the reply adapter, the
 * reply button is hidden on every row. The replies-count row is registered as a click target, so
 * tapping it opens the replies.
 */
package com.live.earth.map.cam.street.view.activity.street.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.bean.CommentsBean
import app.util2.ThreadDispatcher
import util.CountFormatter

class CommentsListAdapter :
    BaseQuickAdapter<CommentsBean, BaseViewHolder>(R.layout.item_comments) {
    init {
        addChildClickViewIds(
            R.id.viewCommentsItemLikeCountBaseView,
            R.id.tvCommentsItemUserName,
            R.id.ivCommentItemHead,
            R.id.tvCommentsItemDelete,
            R.id.tvCommentsItemReply,
            R.id.clCommentsItemRepliedCount
        )
    }

    override fun convert(
        holder: BaseViewHolder,
        item: CommentsBean,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            // Partial refresh: 4097 likes, 4098 user name, 4099 reply count
            for (payload in payloads) {
                // A 4097 refresh also sets the like icon's selected state and the user name, so
                // one payload brings a like toggle fully up to date.
                if (payload is Int && payload == 4097) {
                    holder.setText(R.id.tvCommentsItemLikeCount, CountFormatter.format(item.likeCount.toLong()))
                    holder.getView<ImageView>(R.id.ivCommentItemLike).isSelected = item.liked
                    holder.setText(R.id.tvCommentsItemUserName, item.userBean.userName)
                }
                if (payload is Int && payload == 4098) {
                    holder.setText(R.id.tvCommentsItemUserName, item.userBean.userName)
                }
                // The count is shown through the view_replies string. For example, a replyCount of
                // 3 fills it with 3 and keeps the row, while a replyCount of 0 removes the row
                // from the layout.
                if (payload is Int && payload == 4099) {
                    holder.setText(R.id.tvCommentsItemRepliedCount, context.getString(R.string.view_replies, item.replyCount))
                    holder.setGone(R.id.clCommentsItemRepliedCount, item.replyCount == 0)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CommentsBean) {
        // The reply button is removed from every comment row, so its registered click id never
        // fires in this list.
        holder.setGone(R.id.tvCommentsItemReply, true)
        holder.setText(R.id.tvCommentsItemContent, item.content)
        holder.setText(R.id.tvCommentsItemUserName, item.userBean.userName)
        val resourceId = ThreadDispatcher.getResourceId(context, item.userBean.avatar)
        holder.setImageResource(R.id.ivCommentItemHead, if (resourceId == 0) R.drawable.img_comments_head_01 else resourceId)
        holder.setText(R.id.tvCommentsItemLikeCount, CountFormatter.format(item.likeCount.toLong()))
        holder.getView<ImageView>(R.id.ivCommentItemLike).isSelected = item.liked
        // setVisible hides the delete button without freeing its space, while setGone removes a
        // view from the layout.
        holder.setVisible(R.id.tvCommentsItemDelete, item.myself)
        holder.setText(R.id.tvCommentsItemRepliedCount, context.getString(R.string.view_replies, item.replyCount))
        holder.setGone(R.id.clCommentsItemRepliedCount, item.replyCount == 0)
        // time is shown as the bean holds it, while the reply adapter formats unixTime itself.
        holder.setText(R.id.tvCommentsItemTime, item.time)
    }
}
