package com.live.earth.map.cam.street.view.activity.earthmap

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.earthmap.task.PreferenceSaveTask

import codec.StringDecoder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EarthMapViewModel(
        val dataStore: DataStore<Preferences>
) : ViewModel() {

    // The map mode's key; its hidden name is empty here, so it falls back to the name the callers read it by
    // (the DataStore's version key is hidden and empty too).
    val sortKey: Preferences.Key<Int> = intPreferencesKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "sortKey" })

    /* set aside until the build holds what it needs (MapHotCameraStates, which neither the first commit nor a served library holds; nothing posts to state or reads it):
    private val mutableState = MutableLiveData<MapHotCameraStates>()
    val state: LiveData<MapHotCameraStates> = mutableState
    */

    // No stored mode is the satellite mode (2), as PreferenceFlowCollector reads it.
    val dataFlow: Flow<Int?> = dataStore.data
        .map { preferences ->
            preferences[sortKey] ?: 2
        }

    suspend fun saveMapType(value: Int) {
        PreferenceSaveTask(this, value).perform()
    }
}
