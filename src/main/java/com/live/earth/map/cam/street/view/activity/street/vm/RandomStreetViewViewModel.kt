/*
 * Obtains the user (stored or newly registered), then fetches a random street view and its
 * comments, publishing the street view through a replayed shared flow and each comment as a
 * floating map item. Init first reads flagKey; only when it is true is the JSON under storedKey
 * parsed, otherwise LoadOrRegisterUser supplies the user. refresh runs after that attempt whether
 * or not it succeeded, and needs a user to proceed. Failures of both the user load and the fetch
 * go to streetView as a Throwable. storedKey is the key that the comment view models also read the
 * user from.
 */
package com.live.earth.map.cam.street.view.activity.street.vm

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.application.Application
import com.live.earth.map.cam.street.view.bean.CommentsBean
import com.live.earth.map.cam.street.view.bean.UserBean
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel
import com.squareup.moshi.Moshi
import app.comment.Idle
import app.comment.LoadOrRegisterUser
import app.comment.StreetViewRepository
import app.comment.Success
import codec.StringDecoder
import com.live.earth.map.cam.street.view.bean.response.toCommentsBean
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import danmaku.TextStyle
import log.Logger2
import comments.Comment
import java.nio.charset.StandardCharsets

@SuppressLint("HardwareIds")
class RandomStreetViewViewModel(
    val repository: StreetViewRepository,
    val dataStore: DataStore<Preferences>,
    val context: Context,
    private val moshi: Moshi
) : BaseNetworkViewModel() {

    /**
     * storedKey is built once per class load and shared, so every view model reads the same stored
     * user.
     */
    companion object {
        @JvmField
        val storedKey: Preferences.Key<String>

        init {
            val bytes = byteArrayOf()
            val key = byteArrayOf()
            var i = 0
            var j = 0
            // Same XOR loop: each byte against the key byte at position i modulo 8, for at most 6
            // bytes.
            while (i < 6 && i < bytes.size) {
                if (j >= 8) {
                    j = 0
                }
                bytes[i] = (bytes[i].toInt() xor key[j].toInt()).toByte()
                i++
                j++
            }
            // If decoding yields no characters, the fixed literal name is used instead.
            storedKey = stringPreferencesKey(String(bytes, StandardCharsets.UTF_8).ifEmpty { "storedKey" })
        }
    }

    /**
     * Built per instance with StringDecoder, with the same fallback to a fixed literal name.
     */
    val flagKey = booleanPreferencesKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "flagKey" })

    // ---------------- States ----------------
    // a shared flow, so that the same street view coming again is shown again (a state flow drops an equal value)
    private val _state = MutableSharedFlow<Any>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST).apply { tryEmit(Idle.INSTANCE) }
    /**
     * replay = 1 gives a new collector the latest value, Idle at first; DROP_OLDEST makes tryEmit
     * always succeed by replacing that value.
     */
    val state = _state.asSharedFlow()

    private val _streetView = MutableLiveData<Throwable?>()
    val streetView = _streetView

    private val _address = MutableLiveData<String?>()
    val address = _address

    /**
     * Holds only the most recently reported comment as a map item.
     */
    private val _marker = MutableLiveData<Comment?>(null)
    val marker = _marker

    // the random street view's comments, floating over it
    val streetViewStats = MutableLiveData<List<Comment>>()

    // true opens the screen's drawer (RandomPrefsCheck)
    val streetViewEvent = MutableLiveData<Boolean>()

    private val _comments = MutableStateFlow<List<CommentsBean>>(emptyList())
    val comments = _comments

    private val _user = MutableStateFlow<UserBean?>(null)
    val user = _user.asStateFlow()

    init {
        val adapter = moshi.adapter(UserBean::class.java)
        viewModelScope.launch {
            // A missing flag counts as false, so any stored JSON is skipped and the user is loaded
            // or registered.
            val isLogged = dataStore.data.map { p -> p[flagKey] ?: false }.first()
            val value = if (isLogged) {
                dataStore.data.map { prefs -> prefs[storedKey] }.firstOrNull()
            } else {
                null
            }
            // A null parse result also falls through to LoadOrRegisterUser; an exception from
            // either goes to streetView and leaves _user unchanged.
            runCatching { value?.let { adapter.fromJson(it) } ?: LoadOrRegisterUser(this@RandomStreetViewViewModel, adapter).invoke() }
                .onSuccess { _user.value = it }.onFailure { _streetView.value = it }
            // Runs even when no user was obtained; refresh then tries the store once more and
            // stops if still empty.
            refresh()
        }
    }

    /** The user that the comment dialogs lack: the stored one, or one registered now (LoadOrRegisterUser). */
    fun login() {
        viewModelScope.launch {
            // As in init, a failure goes to streetView and _user keeps its previous value.
            runCatching { LoadOrRegisterUser(this@RandomStreetViewViewModel, moshi.adapter(UserBean::class.java)).invoke() }
                .onSuccess { _user.value = it }.onFailure { _streetView.value = it }
        }
    }

    private val _randomStreet = MutableLiveData<Any?>()
    val randomStreet = _randomStreet

    // Reads the stored user JSON from the data store and parses it
    suspend fun loadUser(): UserBean? {
        val adapter = moshi.adapter(UserBean::class.java)
        val value = dataStore.data.map { prefs ->
            prefs[storedKey]
        }.firstOrNull()
        return value?.let { adapter.fromJson(it) }
    }

    // Builds a map item whose label shows at most 20 characters of the comment
    fun createMarkerItem(bean: CommentsBean): Comment {
        val item = Comment()
        item.id = bean.id
        item.data = bean
        val style = TextStyle()
        // Content over 20 characters is cut, e.g. 25 characters become the first 20 plus "...", 23
        // in all.
        style.text = if (bean.content.length > 20) bean.content.take(20) + "..." else bean.content
        // 16sp converted to pixels with the application's display metrics, so the label follows
        // the user's font scale.
        style.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            16f,
            Application.instance.resources.displayMetrics
        )
        style.typeface = ResourcesCompat.getFont(context, R.font.kanit_semibold)
        // -1 as an ARGB int is opaque white.
        style.color = -1
        style.bold = false
        item.label = style
        item.type = 1001
        return item
    }

    // ---------------- 提交 ----------------
    fun reportComment(bean: CommentsBean) {
        // Each report replaces the previous marker; earlier reported items are not kept here.
        viewModelScope.launch {
            /* set aside until the build holds what it needs (StreetViewRepository.updateStreetViewState, which the first commit lacks and nothing says what it does: the repository keeps no street-view state and nothing reads one; the new comment floats over the street view through the next line):
            repository.updateStreetViewState(bean)
            */
            _marker.value = createMarkerItem(bean)
        }
    }

    // ---------------- Refresh ----------------
    fun refresh() {
        val bytes = byteArrayOf()
        val key = byteArrayOf()
        var i = 0
        var j = 0
        // Same XOR loop over at most 30 bytes; the result is only logged.
        while (i < 30 && i < bytes.size) {
            if (j >= 8) {
                j = 0
            }
            bytes[i] = (bytes[i].toInt() xor key[j].toInt()).toByte()
            i++
            j++
        }
        Logger2.log(String(bytes, StandardCharsets.UTF_8))
        viewModelScope.launch {
            // Reads the store only when no user is set yet; a read error becomes null, and the
            // refresh then stops without reporting anything.
            if (_user.value == null) _user.value = runCatching { loadUser() }.getOrNull()
            val user = _user.value ?: return@launch
            // The network call runs on the IO dispatcher; the result is handled back on the view
            // model's dispatcher.
            runCatching { withContext(Dispatchers.IO) { repository.getRandomStreetView(user.userId, user.salt) } }
                .onSuccess {
                    // Emitted even when equal to the previous value, so collectors see a repeated
                    // street view again.
                    _state.tryEmit(Success(it.streetView))
                    _comments.value = it.comments.map { comment -> comment.toCommentsBean(user.userId) }
                    // One map item per comment, built from the list just set above.
                    streetViewStats.value = _comments.value.map(::createMarkerItem)
                }.onFailure {
                    // On failure the state returns to Idle and the error goes to streetView;
                    // comments and streetViewStats keep their previous values.
                    _state.tryEmit(Idle.INSTANCE)
                    _streetView.value = it
                }
        }
    }
}
