/*
 * Gathers the callbacks of the old street view screen into one object bound to a
 * StreetViewOldActivity. An ad-finished hook closes the screen, and a confirm action centres on
 * the last known location or else deals with the location provider. A permission grant starts a
 * screen-capture request, a list item click focuses the map on a scenery entry, and a map click
 * marks the point and opens street view. The config, impression, click, close, show and change
 * callbacks are empty. Every path works through shared fields of the activity such as
 * selectedLatLng, the marker and the bottom sheet.
 */
package app.callback3;

import android.location.LocationManager;
import android.media.projection.MediaProjectionManager;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.StreetViewOldActivity;
import com.live.earth.map.cam.street.view.bean.SceneryBean;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.adapter.listener.ItemChildClickListener;
import app.dialog.Action;
import app.utils.Listener;
import app.widget.ads.ExtendedListener;
import config.AppConfig;
import errors.ErrorInfo;
import hooks.StreetViewHooks;
import log.Logger2;

public final class StreetViewCallbacks implements ItemChildClickListener, Action, Listener, ExtendedListener, GoogleMap.OnMapClickListener {
    /**
     * The screen that every callback acts on; all state changes go through its fields and methods.
     */
    public final StreetViewOldActivity activity;

    public StreetViewCallbacks(StreetViewOldActivity streetViewOldActivity) {
        this.activity = streetViewOldActivity;
    }

    @Override
    public void onLoaded(AppConfig config) {
    }

    @Override
    public void onFailed(ErrorInfo info) {
    }

    /**
     * Closes the screen when the ad flow ends, whether or not the ad completed.
     */
    @Override
    public void onAdFinished(boolean completed) {
        String tag = StreetViewOldActivity.TAG;
        this.activity.finish();
    }

    /**
     * Uses the cached lastLocation when one exists; otherwise it checks a location provider and
     * either asks for location services or shows a toast.
     */
    @Override
    public void onConfirm() {
        String tag = StreetViewOldActivity.TAG;
        if (this.activity.lastLocation != null) {
            LatLng screenShotLatLng = new LatLng(this.activity.lastLocation.getLatitude(), this.activity.lastLocation.getLongitude());
            // Marker, hook, location display and selectedLatLng are updated in the same order as
            // in onMapClick, so both paths leave the screen in the same state for a given point.
            this.activity.setMarker(screenShotLatLng);
            StreetViewHooks.beforeLocationUpdate();
            this.activity.showLocation(screenShotLatLng);
            this.activity.selectedLatLng = screenShotLatLng;
        } else {
            LocationManager locationManager = this.activity.locationManager;
            byte[] bytes = {};
            byte[] key = {};
            int i = 0;
            int keyIndex = 0;
            // Each byte is XORed with the key byte at its index modulo eight to build the provider
            // name that is checked below.
            while (i < 7) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                bytes[i] ^= key[keyIndex];
                i++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // A disabled provider leads to a request to turn on location services; if the provider
            // is already enabled but there is still no lastLocation, only the failure toast is
            // shown.
            if (!locationManager.isProviderEnabled(new String(bytes, charset))) {
                this.activity.requestLocationService(this.activity.activityContext);
            } else {
                Toast.makeText(this.activity.activityContext, R.string.failed_to_locate_please_turn_on, 0).show();
            }
        }
    }

    @Override
    public void onChanged(boolean enabled) {
    }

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

    /**
     * Starts the system screen-capture consent flow once permissions come back; neither the list
     * nor allGranted is read.
     */
    @Override
    public void onGranted(ArrayList list, boolean allGranted) {
        String tag = StreetViewOldActivity.TAG;
        StreetViewOldActivity streetViewOldActivity = this.activity;
        // getClass() serves only as a null check on the activity.
        streetViewOldActivity.getClass();
        StreetViewHooks.beforeScreenCapture();
        byte[] bytes = {};
        byte[] key = {};
        int i = 0;
        int keyIndex = 0;
        while (i < 16) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            bytes[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // The service name comes from the XOR loop above, and the result of the capture intent
        // returns to the activity under request code 1.
        streetViewOldActivity.startActivityForResult(((MediaProjectionManager) streetViewOldActivity.getSystemService(new String(bytes, charset)))
                .createScreenCaptureIntent(), 1);
    }

    /**
     * Focuses the map on the tapped route entry: it records position and fromList, logs the
     * entry's famous id, moves the camera, sets the marker and street view location, refreshes the
     * selection and collapses the sheet.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        StreetViewOldActivity streetViewOldActivity = this.activity;
        streetViewOldActivity.selectedPosition = position;
        streetViewOldActivity.fromList = true;
        BaseQuickAdapter routeAdapter = streetViewOldActivity.routeAdapter;
        // position indexes the adapter's list k directly, so it must be a valid index into that
        // list.
        String famousId = ((SceneryBean) routeAdapter.k.get(position)).getFamousId();
        byte[] bytes = {};
        byte[] key = {};
        int i = 0;
        int keyIndex = 0;
        while (i < 43) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            bytes[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Logger2.log(new String(bytes, charset), famousId);
        List items = routeAdapter.k;
        // Zoom level 17 gives a close, street-level view; the same LatLng is read from the list
        // for the camera, the marker and showLocation.
        streetViewOldActivity.moveCamera(((SceneryBean) items.get(position)).getLatLng(), 17);
        streetViewOldActivity.setMarker(((SceneryBean) items.get(position)).getLatLng());
        streetViewOldActivity.showLocation(((SceneryBean) items.get(position)).getLatLng());
        streetViewOldActivity.updateSelection();
        // 4 is STATE_COLLAPSED, and StreetViewSheetCallback turns that state into hidden (5).
        streetViewOldActivity.bottomSheetBehavior.setState(4);
        streetViewOldActivity.slideAnimation.start();
    }

    /**
     * Tapping the map selects that point and opens street view at once; selectedLatLng is assigned
     * before openStreetView is called.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        String tag = StreetViewOldActivity.TAG;
        this.activity.setMarker(latLng);
        StreetViewHooks.beforeLocationUpdate();
        this.activity.showLocation(latLng);
        this.activity.selectedLatLng = latLng;
        this.activity.openStreetView();
    }
}
