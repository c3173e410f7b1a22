package com.live.earth.map.cam.street.view.activity.street.vm

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.bean.UserBean
import com.live.earth.map.cam.street.view.bean.response.CommentsRepliesBean
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import com.squareup.moshi.Moshi
import app.comment.CommentRepliesFetch
import app.comment.DeleteCommentReplyTask
import app.comment.ReplyCommentState
import com.live.earth.map.cam.street.view.bean.CommentsBean
import app.comment.StreetViewRepository
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CommentDetailViewModel(
    val repository: StreetViewRepository,
    val dataStore: DataStore<Preferences>,
    val moshi: Moshi
) : BaseNetworkViewModel() {

    var user: UserBean? = null

    // 全部评论
    private val _commentList = MutableLiveData<List<CommentsRepliesBean>>(emptyList())
    val commentList = _commentList

    // 发表状态
    private val _loadingState = MutableLiveData<Pair<Boolean, String?>>(false to null)
    val loadingState = _loadingState

    private val _replies = MutableLiveData<CommentsRepliesBean?>()
    val replies = _replies

    private val _error = MutableLiveData<String?>()
    val error = _error

    // 评论操作
    private val _commentAction = MutableLiveData(ReplyCommentState(-1, null))
    val commentAction = _commentAction

    private val _detail = MutableLiveData<CommentsRepliesBean?>()
    val detail = _detail

    private val _message = MutableLiveData<String?>()
    val message = _message

    // Reads the stored user JSON from the data store and parses it
    suspend fun loadUser(): UserBean? {
        val adapter = moshi.adapter(UserBean::class.java)
        val value = dataStore.data.map { prefs ->
            prefs[RandomStreetViewViewModel.storedKey]
        }.firstOrNull()
        return value?.let { adapter.fromJson(it) }
    }

    /* set aside until the build holds what it needs (StreetViewRepository.createReply(user, text, images, isSend), which the first commit lacks and no server call matches (a reply with images); nothing calls sendComment, and sendReply sends the dialog's replies):
    // ---------------- 发表评论 ----------------
    fun sendComment(text: String, images: List<String>, isSend: Boolean) {
        viewModelScope.launch {
            _loadingState.value = true to null
            if (user == null) user = loadUser()

            repository.createReply(user, text, images, isSend)
                .onSuccess {
                    _loadingState.value = false to null
                    _commentAction.value = ReplyCommentState(1, it)
                }
                .onFailure {
                    _loadingState.value = false to it.message
                }
        }
    }
    */

    /** The comment whose replies are shown; a reply sent raises its count. */
    var comment: CommentsBean? = null

    // A reply deleted on the server
    val deletedReply = MutableLiveData<CommentsRepliesBean>()

    /** The comment's replies (getCommentReplies), each nested reply after its parent, the user's own marked. */
    fun loadReplies(commentId: Int) {
        viewModelScope.launch {
            user = loadUser() ?: return@launch
            request({ CommentRepliesFetch(this@CommentDetailViewModel, commentId).fetch() }, { response ->
                val list = ArrayList<CommentsRepliesBean>()
                response.list.forEach { flatten(list, it) }
                list.forEach { it.myself = it.userId == user?.userId }
                _commentList.value = list
            })
        }
    }

    /** Replies to the comment (type 1) or to the reply at position (type 2, targetId its replyId). */
    fun sendReply(position: Int, type: Int, targetId: Int, targetUserId: Int, text: String) {
        val comment = comment ?: return
        viewModelScope.launch {
            val user = loadUser() ?: return@launch
            request({
                repository.replyToComment(text, comment.streetViewId, user.userId, targetUserId, targetId, type, comment.id, user.salt)
            }, {
                it.myself = true
                _commentAction.value = ReplyCommentState(position, it)
            })
        }
    }

    fun onReplyAdded() {
        comment?.let { it.replyCount++ }
    }

    /** Deletes the user's own reply (deleteStreetViewCommentReply); the server refuses another user's. */
    fun deleteReply(reply: CommentsRepliesBean) {
        viewModelScope.launch {
            val user = loadUser() ?: return@launch
            request({ DeleteCommentReplyTask(this@CommentDetailViewModel, reply, user).run() }, { deletedReply.value = reply })
        }
    }

    // The comment itself deleted on the server
    val commentDeleted = MutableLiveData<Boolean>()

    /** Deletes the user's own comment whose replies are shown (deleteStreetViewComment); the server refuses another user's. */
    fun deleteComment() {
        val comment = comment ?: return
        viewModelScope.launch {
            val user = loadUser() ?: return@launch
            request({ repository.deleteComment(user.userId, comment.streetViewId, comment.id, user.salt) }, { commentDeleted.value = true })
        }
    }

    // The name and whether it was an edit, and the positions of the user's own replies renamed
    val userNameChange = MutableLiveData<Pair<String, Boolean>>()
    val renamedReplies = MutableLiveData<List<Int>>()

    /** The user's new name (upUserInfo), kept in the stored user and on the user's own replies. */
    fun updateUserName(name: String, items: List<CommentsRepliesBean>, isEdit: Boolean) {
        viewModelScope.launch {
            val user = loadUser() ?: return@launch
            request({ repository.updateUserInfo(user.salt, user.userId, name) }, {
                val renamed = user.copy(userName = name)
                this@CommentDetailViewModel.user = renamed
                viewModelScope.launch {
                    dataStore.edit { it[RandomStreetViewViewModel.storedKey] = moshi.adapter(UserBean::class.java).toJson(renamed) }
                }
                val changed = ArrayList<Int>()
                items.forEachIndexed { index, reply ->
                    if (reply.myself == true) {
                        reply.userName = name
                        changed.add(index)
                    }
                }
                userNameChange.value = name to isEdit
                renamedReplies.value = changed
            })
        }
    }

    // ---------------- flatten ----------------
    companion object {
        // Adds the node and all of its nested children depth-first
        fun flatten(
            list: ArrayList<CommentsRepliesBean>,
            node: CommentsRepliesBean
        ) {
            list.add(node)
            node.children?.takeIf { it.isNotEmpty() }?.forEach {
                flatten(list, it)
            }
        }
    }
}
