package app.earthmap.task

import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.earthmap.NewEarthMapActivity
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity
import com.live.earth.map.cam.street.view.bean.AddressResultBean
import com.live.earth.map.cam.street.view.bean.SceneryBean
import com.mapbox.maps.MapView
/* set aside until the build holds what it needs (an internal of the in-house ad library (adresult.ErrorInfo, of its config callback), which no registry here serves):
import adresult.ErrorInfo
*/
import app.widget.ads.ExtendedListener
import config.AppConfig
import app.dialog.Action
import kotlinx.coroutines.launch
import log.Logger2
import app.maputils.AppHelper
import codec.StringDecoder

class MapEventListener(private val activity: NewEarthMapActivity, private val type: Int) : ExtendedListener,
    GoogleMap.SnapshotReadyCallback, MapView.OnSnapshotReady,
    ActivityResultCallback<ActivityResult>, GoogleMap.OnMapClickListener, Action {

    /* set aside until the build holds what it needs (an internal of the in-house ad library (adresult.ErrorInfo, of its config callback), which no registry here serves):
    private fun ignoreErrorFirst(error: ErrorInfo?) {}

    private fun ignoreErrorSecond(error: ErrorInfo?) {}
    */

    private fun ignoreEventFirst() {}

    private fun ignoreEventSecond() {}

    private fun ignoreEventThird() {}

    private fun ignoreEventFourth() {}

    private fun ignoreConfigFirst(config: AppConfig?) {}

    private fun ignoreConfigSecond(config: AppConfig?) {}

    private fun ignoreEventFifth() {}

    private fun ignoreEventSixth() {}

    private fun ignoreEventSeventh() {}

    private fun ignoreEventEighth() {}

    override fun onActivityResult(result: ActivityResult) {
        if (result.getResultCode() == 8209) {
            result.getData()?.let {
                // Retornou com sucesso, um endereço deve ter sido escolhido
                val extras = it.getExtras() ?: return
                val serializable = extras.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (serializable is AddressResultBean) {
                    serializable.apply {
                        Logger2.log(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        activity.binding.tvName.text = this.display_name ?: ""
                        activity.binding.tvAddress.text = AppHelper.formatAddress(serializable)

                        // Move o mapa
                        val latLng = LatLng(serializable.lat, serializable.lon)
                        activity.targetLatLng = latLng
                        when (activity.marker) {
                            null -> activity.moveCamera(latLng, 17)
                            else -> activity.moveTo(latLng)
                        }
                        activity.markLocation(activity.targetLatLng)

                        // Atualiza o ícone do botão de localização
                        activity.binding.ivCurrentLocation.setImageResource(R.drawable.ic_satellite_map_back_current_location)
                    }
                }
            }
        }
    }

    /* set aside until the build holds what it needs (an internal of the in-house ad library (the ad callbacks of Xc.s, under its minified name), which no registry here serves):
    override fun onAdShowed() {
        when (type) {}
    }

    override fun onAdClicked() {
        when (type) {}
    }

    override fun onAdImpression() {
        when (type) {}
    }

    override fun onAdClosed() {
        when (type) {}
    }

    */

    override fun onComplete(z: Boolean) {
        when (type) {
            0 -> {
                // Abre a street view na posição selecionada
                val intent = Intent(activity, StreetViewActivity::class.java)
                val myLatLng = SceneryBean.MyLatLng(activity.targetLatLng!!.latitude, activity.targetLatLng!!.longitude)
                val bean = SceneryBean("", "", myLatLng, 0f, 0f)
                val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                intent.putExtra(key, bean.toJson())
                activity.startActivity(intent)
            }
            else -> {
                activity.finish()
            }
        }
    }

    override fun onMapClick(lng: LatLng) {
        activity.targetLatLng = lng
        activity.refreshMarker()
    }

    override fun onSnapshotReady(bitmap: Bitmap?) {
        when (type) {
            1 -> {
                bitmap?.let {
                    activity.lifecycleScope.launch { PostcardLauncher(activity, it).launch() }
                }
            }
            else -> {
                bitmap?.let {
                    activity.lifecycleScope.launch { PostcardLauncher(activity, it).launch() }
                }
            }
        }
    }

    /* set aside until the build holds what it needs (an internal of the in-house ad library (its config callback: adresult.ErrorInfo, config.AppConfig), which no registry here serves):
    override fun onConfigEvent(config: AppConfig?) {
        when (type) {}
    }

    override fun onErrorEvent(error: ErrorInfo?) {
        when (type) {}
    }
    */

    override fun perform() {
        // Verifica se a localização atual está disponível
        activity.currentLocation?.let {
            activity.targetLatLng = LatLng(it.latitude, it.longitude)
            activity.refreshMarker()
        }
    }
}
