package app.callback3;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.live.earth.map.cam.street.view.activity.CalculateDistanceActivity;

import app.widget.ads.ExtendedListener;
/* set aside until the build holds what it needs (an internal of the in-house ad library (its config callback: errors.ErrorInfo, config.AppConfig), which no registry here serves):
import config.AppConfig;
import errors.ErrorInfo;
*/

public final class CalculateDistanceListener implements ExtendedListener, GoogleMap.OnMapClickListener {
    public final CalculateDistanceActivity activity;

    public CalculateDistanceListener(CalculateDistanceActivity calculateDistanceActivity) {
        this.activity = calculateDistanceActivity;
    }

    /* set aside until the build holds what it needs (an internal of the in-house ad library (its config callback: errors.ErrorInfo, config.AppConfig), which no registry here serves):
    @Override
    public void onLoaded(AppConfig config) {
    }
    */

    /* set aside until the build holds what it needs (an internal of the in-house ad library (its config callback: errors.ErrorInfo, config.AppConfig), which no registry here serves):
    @Override
    public void onFailed(ErrorInfo info) {
    }
    */

    @Override
    public void onComplete(boolean completed) {
        int i = CalculateDistanceActivity.DEFAULT_INT;
        this.activity.finish();
    }

    /* set aside until the build holds what it needs (an internal of the in-house ad library (the ad callbacks of Xc.s, under its minified name), which no registry here serves):
    @Override
    public void onAdImpression() {
    }
    */

    /* set aside until the build holds what it needs (an internal of the in-house ad library (the ad callbacks of Xc.s, under its minified name), which no registry here serves):
    @Override
    public void onAdClicked() {
    }
    */

    /* set aside until the build holds what it needs (an internal of the in-house ad library (the ad callbacks of Xc.s, under its minified name), which no registry here serves):
    @Override
    public void onAdClosed() {
    }
    */

    /* set aside until the build holds what it needs (an internal of the in-house ad library (the ad callbacks of Xc.s, under its minified name), which no registry here serves):
    @Override
    public void onAdShowed() {
    }
    */

    @Override
    public void onMapClick(LatLng latLng) {
        int i = CalculateDistanceActivity.DEFAULT_INT;
        CalculateDistanceActivity calculateDistanceActivity = this.activity;
        calculateDistanceActivity.addPoint(latLng);
        calculateDistanceActivity.updateResult();
    }
}
