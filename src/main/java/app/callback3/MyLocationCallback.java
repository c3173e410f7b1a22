package app.callback3;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.MyLocationActivity;

/* set aside until the build holds what it needs (an internal of the in-house ad library (adsdk.ErrorInfo), which no registry here serves):
import adsdk.ErrorInfo;
*/
import app.dialog2.ValueSelectListener;
import app.widget.ads.ExtendedListener;
import config.AppConfig;
import reactive.ItemConsumer;

public final class MyLocationCallback implements ItemConsumer, ExtendedListener, ValueSelectListener {
    public final int mode;
    public final MyLocationActivity activity;

    public MyLocationCallback(MyLocationActivity myLocationActivity, int i) {
        this.mode = i;
        this.activity = myLocationActivity;
    }

    /* set aside until the build holds what it needs (an internal of the in-house ad library (the ad callbacks of Xc.s, under its minified name), which no registry here serves):
    @Override
    public final void onAdImpression() {
    }
    */

    /* set aside until the build holds what it needs (an internal of the in-house ad library (the ad callbacks of Xc.s, under its minified name), which no registry here serves):
    @Override
    public final void onAdShowed() {
    }
    */

    /* set aside until the build holds what it needs (an internal of the in-house ad library (the config callback of adsdk, with config.AppConfig), which no registry here serves):
    @Override
    public final void onEvent(AppConfig appConfig) {
    }
    */

    /* set aside until the build holds what it needs (an internal of the in-house ad library (adsdk.ErrorInfo), which no registry here serves):
    @Override
    public final void onError(ErrorInfo errorInfo) {
    }
    */

    /* set aside until the build holds what it needs (an internal of the in-house ad library (the ad callbacks of Xc.s, under its minified name), which no registry here serves):
    @Override
    public final void onAdClicked() {
    }
    */

    /* set aside until the build holds what it needs (an internal of the in-house ad library (the ad callbacks of Xc.s, under its minified name), which no registry here serves):
    @Override
    public final void onAdClosed() {
    }
    */

    @Override
    public final void onComplete(boolean z) {
        int i = MyLocationActivity.DEFAULT_FLAG;
        MyLocationActivity myLocationActivity = this.activity;
        myLocationActivity.finish();
    }

    @Override
    public final void accept(Object obj) {
        MyLocationActivity myLocationActivity = this.activity;
        if (!TextUtils.isEmpty(myLocationActivity.shareText)) {
            myLocationActivity.binding.tvPlaceName.setText(myLocationActivity.shareText);
        }
        if (!TextUtils.isEmpty(myLocationActivity.shareSubject)) {
            myLocationActivity.binding.tvAddress.setText(myLocationActivity.shareSubject);
        }
    }

    @Override
    public final void onValueSelected(int i) {
        int i2 = MyLocationActivity.DEFAULT_FLAG;
        MyLocationActivity myLocationActivity = this.activity;
        GoogleMap googleMap = myLocationActivity.map;
        if (googleMap != null) {
            myLocationActivity.mapType = i;
            if (i == 1) {
                googleMap.setMapStyle(null);
                myLocationActivity.map.setMapType(1);
                return;
            }
            if (i == 2) {
                googleMap.setMapStyle(null);
                myLocationActivity.map.setMapType(4);
                return;
            }
            if (i == 3) {
                googleMap.setMapStyle(null);
                myLocationActivity.map.setMapType(3);
                return;
            }
            if (i != 4) {
                return;
            }
            googleMap.setMapType(1);
            try {
                myLocationActivity.map.setMapStyle(MapStyleOptions.loadRawResourceStyle(myLocationActivity, R.raw.style_map_night));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public final void refreshMap() {
        MyLocationActivity myLocationActivity = this.activity;
        switch (this.mode) {
            case 2:
                int i = MyLocationActivity.DEFAULT_FLAG;
                Marker marker = myLocationActivity.currentMarker;
                if (marker != null && marker.isVisible()) {
                    myLocationActivity.binding.selectLocationMarkerView.setVisibility(8);
                }
                if (myLocationActivity.cameraIdleListener != null && myLocationActivity.map != null) {
                    myLocationActivity.map.setOnCameraIdleListener(null);
                    return;
                }
                return;
            default:
                int i2 = MyLocationActivity.DEFAULT_FLAG;
                if (myLocationActivity.map != null) {
                    if (!myLocationActivity.hasLocationPermissions()) {
                        myLocationActivity.startCenterPicking();
                    } else {
                        myLocationActivity.binding.selectLocationMarkerView.setVisibility(8);
                    }
                }
                if (myLocationActivity.currentLocation != null) {
                    myLocationActivity.myLatLng = new LatLng(myLocationActivity.currentLocation.getLatitude(), myLocationActivity.currentLocation.getLongitude());
                }
                myLocationActivity.moveToMyLocation();
                myLocationActivity.checkPermission = true;
                return;
        }
    }
}
