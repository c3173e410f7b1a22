package com.live.earth.map.cam.street.view.bean.response

import com.live.earth.map.cam.street.view.bean.CommentsBean
import com.live.earth.map.cam.street.view.bean.UserBean

import util.formatTime

fun CommentsBeanNet.toCommentsBean(currentUserId: Int): CommentsBean {
    val user = UserBean(
        id = this.userId ?: 0,
        userName = this.userName ?: "",
        avatar = this.userAvatar ?: ""
    )
    return CommentsBean(
        commentId = this.commentId ?: 0,
        streetViewId = this.streetViewId ?: 0,
        user = user,
        content = this.content ?: "",
        createTime = this.unixTime?.formatTime() ?: System.currentTimeMillis().formatTime(),
        likeCount = this.likeCount ?: 0,
        replyCount = this.replyCount ?: 0,
        liked = this.liked ?: false,
        myself = user.id != 0 && user.id == currentUserId,
        sync = true
    )
}
