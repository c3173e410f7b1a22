/*
 * Keeps subscribe-screen state in a Hilt-injected ViewModel: a list and a product, each held in a
 * MutableStateFlow and exposed read-only through asStateFlow, plus an events LiveData and a
 * current-date formatter.
 */
package com.live.earth.map.cam.street.view.activity.sub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import codec.StringDecoder
import dagger.hilt.android.lifecycle.HiltViewModel
import geo.ProductInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SubscribeViewModel @Inject constructor() : ViewModel() {
    val dateFormatPattern = StringDecoder.decode(byteArrayOf(-121, -113, 50, 82, -88, 121, -115, 110, -118, 107, 35, 73, -118, 115, -105, -13), byteArrayOf(-12, -31, 69, 41, -92, 93, -32, -101))
    private val _uiState = MutableStateFlow(emptyList<Any>())
    val uiState = _uiState.asStateFlow()

    /**
     * Starts from a default ProductInfo(), so collectors receive a non-null value at once.
     */
    private val _productState = MutableStateFlow(ProductInfo())
    val productState = _productState.asStateFlow()

    private val _events = MutableLiveData<Any?>()
    /**
     * Unlike the flows, this exposes the mutable LiveData itself, so callers can also post to it.
     */
    val events = _events

    fun formatCurrentDate(): String {
        // Builds a new formatter on each call with the device's default locale and formats the
        // current time.
        return SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault()).format(Date())
    }

}
