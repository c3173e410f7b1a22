package app.callback3;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.live.earth.map.cam.street.view.activity.CalculateDistanceActivity;

import app.widget.ads.ExtendedListener;
import config.AppConfig;
import errors.ErrorInfo;

public final class CalculateDistanceListener implements ExtendedListener, GoogleMap.OnMapClickListener {
    public final CalculateDistanceActivity activity;

    public CalculateDistanceListener(CalculateDistanceActivity calculateDistanceActivity) {
        this.activity = calculateDistanceActivity;
    }

    @Override
    public void onLoaded(AppConfig config) {
    }

    @Override
    public void onFailed(ErrorInfo info) {
    }

    @Override
    public void onAdFinished(boolean completed) {
        int i = CalculateDistanceActivity.DEFAULT_INT;
        this.activity.finish();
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

    @Override
    public void onMapClick(LatLng latLng) {
        int i = CalculateDistanceActivity.DEFAULT_INT;
        CalculateDistanceActivity calculateDistanceActivity = this.activity;
        calculateDistanceActivity.addPoint(latLng);
        calculateDistanceActivity.updateResult();
    }
}
