/*
 * Loads a street view's comments page by page for the stored user and renames the user's own
 * comments, reporting progress through LiveData and item updates through a channel. The user comes
 * from the DataStore as Moshi JSON under RandomStreetViewViewModel.storedKey: once on init into
 * selection, and again on each call. pagedCommentList replaces the list on page 1 and appends on
 * later pages, then advances currentPage, so reloading from the top needs currentPage set back to
 * 1 first. updateComments rewrites the stored user and sends one NotifyItemChanged per renamed
 * position through actionFlow.
 */
package com.live.earth.map.cam.street.view.activity.street.vm

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.bean.CommentsBean
import com.live.earth.map.cam.street.view.bean.UserBean
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import com.squareup.moshi.Moshi
import app.comment.CommentAction
import app.comment.CommentQueryRequest
import androidx.datastore.preferences.core.edit
import app.comment.NotifyItemChanged
import app.comment.StreetViewRepository
import com.live.earth.map.cam.street.view.bean.response.toCommentsBean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.nio.charset.StandardCharsets

class CommentsViewModel(
    val repository: StreetViewRepository,
    val dataStore: DataStore<Preferences>,
    val moshi: Moshi
) : BaseNetworkViewModel() {

    companion object {
        @JvmField
        val commentsFlagKey: Preferences.Key<Boolean>

        init {
            val bytes = byteArrayOf()
            val key = byteArrayOf()
            var i = 0
            var j = 0
            // Each byte is XORed with the key byte at position i modulo 8, because j wraps to 0
            // after 7, for at most the first 26 bytes.
            while (i < 26 && i < bytes.size) {
                if (j >= 8) {
                    j = 0
                }
                bytes[i] = (bytes[i].toInt() xor key[j].toInt()).toByte()
                i++
                j++
            }
            commentsFlagKey = booleanPreferencesKey(String(bytes, StandardCharsets.UTF_8))
        }
    }

    // ---------------- Actions ----------------
    val actionChannel = Channel<CommentAction>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each action to a single collector, once; the buffered channel lets send
     * return without waiting for a collector until the buffer fills.
     */
    val actionFlow = actionChannel.receiveAsFlow()

    // ---------------- States ----------------
    private val _loadingState = MutableLiveData<Pair<Boolean, String?>>(false to null)
    val loadingState = _loadingState

    /**
     * Holds every page loaded so far; each successful load gives this and comments the same list.
     */
    val mutableCommentsState = MutableStateFlow<List<CommentsBean>>(emptyList())
    val commentsState = mutableCommentsState.asStateFlow()

    private val _comments = MutableLiveData<List<CommentsBean>>()
    val comments = _comments

    private val _selection = MutableStateFlow<UserBean?>(null)
    val selection = _selection.asStateFlow()

    private val _error = MutableLiveData<String?>()
    val error = _error

    private val _message = MutableLiveData<String?>()
    val message = _message

    /**
     * selection stays null when no user JSON is stored.
     */
    init {
        viewModelScope.launch {
            _selection.value = loadUser()
        }
    }

    /**
     * The next page to request. It starts at 1 and rises only after a successful load, so a failed
     * page is requested again with the same number.
     */
    var currentPage = 1
    var pendingPage = -1
    val pageSize = 50

    // Reads the stored user JSON from the data store and parses it
    suspend fun loadUser(): UserBean? {
        val adapter = moshi.adapter(UserBean::class.java)
        val value = dataStore.data.map { prefs ->
            prefs[RandomStreetViewViewModel.storedKey]
        }.firstOrNull()
        return value?.let { adapter.fromJson(it) }
    }

    // ---------------- Actions 提交 ----------------
    fun submitActions(payloads: ArrayList<Int>) {
        // Sends one action per position, e.g. [0, 3] dispatches NotifyItemChanged(0) and
        // NotifyItemChanged(3), each from its own coroutine.
        payloads.forEach { dispatch(NotifyItemChanged(it)) }
    }

    fun dispatch(action: CommentAction) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }

    // ---------------- 加载评论 ----------------
    fun pagedCommentList(streetViewId: Int) {
        viewModelScope.launch {
            _loadingState.value = true to null
            // With no stored user, or a read or parse error, the load ends with the loading flag
            // off and no error message.
            val user = runCatching { loadUser() }.getOrNull() ?: run { _loadingState.value = false to null; return@launch }
            runCatching { repository.getComments(user.userId, streetViewId, currentPage, pageSize, user.salt).list.map { c -> c.toCommentsBean(user.userId) } }
                .onSuccess {
                    // On page 1 the result replaces the list; on page 2, with 50 items held and 50
                    // returned, the list grows to 100.
                    val newList = if (currentPage == 1) it else mutableCommentsState.value + it
                    mutableCommentsState.value = newList
                    _comments.value = newList
                    currentPage++
                    _loadingState.value = false to null
                }
                .onFailure { _loadingState.value = false to it.message }
        }
    }

    // ---------------- 修改用户名 ----------------
    fun updateComments(name: String, items: List<CommentsBean>, isEdit: Boolean) {
        viewModelScope.launch {
            // Without a stored user the rename does nothing and reports no state.
            val user = loadUser() ?: return@launch
            request({ CommentQueryRequest(this@CommentsViewModel, user, name)() }, {
                val renamed = user.copy(userName = name)
                // The store write runs in its own coroutine, so selection and the item updates
                // below don't wait for it.
                viewModelScope.launch {
                    dataStore.edit { it[RandomStreetViewViewModel.storedKey] = moshi.adapter(UserBean::class.java).toJson(renamed) }
                }
                _selection.value = renamed
                val changed = ArrayList<Int>()
                items.forEachIndexed { index, comment ->
                    if (comment.myself) {
                        comment.userBean = renamed
                        changed.add(index)
                    }
                }
                submitActions(changed)
            })
        }
    }
}
