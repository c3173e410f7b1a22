/*
 * Reacts when the map camera stops moving, with the behaviour set by the mode given at
 * construction. Mode 0 updates the my-location button icon according to whether a locate was
 * requested, then clears that request, so only the first idle after a request shows the
 * current-location icon. Any other mode turns the stored touch point into map coordinates, cancels
 * an address lookup still running, and starts and keeps track of a new one.
 */
package app.callback3;

import android.graphics.Point;

import com.google.android.gms.maps.GoogleMap;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.MyLocationActivity;

import disposal.Disposer;
import observer.ConsumerSubscriber;

public final class MyLocationCameraListener implements GoogleMap.OnCameraIdleListener {
    public final int mode;
    public final MyLocationActivity activity;

    public MyLocationCameraListener(MyLocationActivity myLocationActivity, int i) {
        this.mode = i;
        this.activity = myLocationActivity;
    }

    @Override
    public final void onCameraIdle() {
        MyLocationActivity myLocationActivity = this.activity;
        switch (this.mode) {
            case 0:
                if (myLocationActivity.locateRequested) {
                    myLocationActivity.binding.ivMyLocation.setImageResource(R.drawable.ic_earth_camera_location_current);
                } else {
                    myLocationActivity.binding.ivMyLocation.setImageResource(R.drawable.ic_earth_camera_location);
                }
                myLocationActivity.locateRequested = false;
                return;
            default:
                int i = MyLocationActivity.DEFAULT_FLAG;
                // The map is used without a null check, so this branch needs the map to exist
                // before this listener is registered.
                myLocationActivity.selectedLatLng = myLocationActivity.map.getProjection().fromScreenLocation(new Point(myLocationActivity.touchX, myLocationActivity.touchY));
                // Disposing the earlier lookup first stops its result from arriving after, and
                // overwriting, the address for the newer point.
                ConsumerSubscriber previous = myLocationActivity.addressDisposable;
                if (previous != null) {
                    Disposer.dispose(previous);
                }
                ConsumerSubscriber showAddressFor = myLocationActivity.addressDisposable = myLocationActivity.showAddressFor(myLocationActivity.selectedLatLng);
                // The new subscription is also kept in the activity's disposables collection, so
                // it can be released with the rest of them.
                myLocationActivity.disposables.add(showAddressFor);
                return;
        }
    }
}
