package app.callback3;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.live.earth.map.cam.street.view.activity.SatelliteMapActivity;
import com.live.earth.map.cam.street.view.databinding.ActivitySatelliteMapBinding;

import app.widget.ads.ExtendedListener;
import codec.StringDecoder;
/* set aside until the build holds what it needs (an internal of the in-house ad library (its config callback: errors.ErrorInfo, config.AppConfig), which no registry here serves):
import config.AppConfig;
import errors.ErrorInfo;
*/
import kotlin.jvm.internal.Intrinsics;

public final class SatelliteMapListener implements ExtendedListener, GoogleMap.OnCameraMoveListener {
    public final SatelliteMapActivity activity;

    public SatelliteMapListener(SatelliteMapActivity activity) {
        this.activity = activity;
    }

    /* set aside until the build holds what it needs (an internal of the in-house ad library (its config callback: errors.ErrorInfo, config.AppConfig), which no registry here serves):
    @Override
    public void onLoaded(AppConfig config) {
    }

    @Override
    public void onFailed(ErrorInfo info) {
    }
    */

    @Override
    public void onComplete(boolean completed) {
        SatelliteMapActivity.handleAdFinished(this.activity);
    }

    /* set aside until the build holds what it needs (an internal of the in-house ad library (the ad callbacks of Xc.s, under its minified name), which no registry here serves):
    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdShowed() {
    }
    */

    @Override
    public void onCameraMove() {
        int i = SatelliteMapActivity.DEFAULT_INT;
        String name = StringDecoder.decode(new byte[0], new byte[0]);
        SatelliteMapActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, name);
        ActivitySatelliteMapBinding binding = activity.binding;
        Float bearing = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[0], new byte[0]));
            throw null;
        }
        GoogleMap map = activity.map;
        if (map != null) {
            CameraPosition cameraPosition = map.getCameraPosition();
            if (cameraPosition != null) {
                bearing = cameraPosition.bearing;
            }
        }
        Intrinsics.checkNotNull(bearing);
        // The compass turns against the camera bearing
        float rotation = -bearing;
        binding.compass.setRotation(rotation);
    }
}
