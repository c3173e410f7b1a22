/*
 * Immutable page of comment replies that Moshi parses through its generated JSON adapter.
 */
package com.live.earth.map.cam.street.view.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentRepliesResponse(val total: Int,
                                  val pageSize: Int,
                                  val list: List<CommentsRepliesBean>)
