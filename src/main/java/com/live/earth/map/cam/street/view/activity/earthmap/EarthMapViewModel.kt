package com.live.earth.map.cam.street.view.activity.earthmap

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import codec.StringDecoder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EarthMapViewModel(
        private val dataStore: DataStore<Preferences>
) : ViewModel() {

    private val preferenceKey: Preferences.Key<Int> = PreferencesKeys.intKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    private val mutableState = MutableLiveData<MapHotCameraStates>()
    val state: LiveData<MapHotCameraStates> = mutableState

    val dataFlow: Flow<Int?> = dataStore.data
        .map { preferences ->
            preferences[preferenceKey]
        }
}
