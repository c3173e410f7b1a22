package app.callback3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.live.earth.map.cam.street.view.activity.CheckInMapActivity;
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;
import com.live.earth.map.cam.street.view.databinding.MarkerCheckInBinding;

import app.maputils.AppHelper;
import codec.StringDecoder;
import targets.ImageTarget;
import transitions.ImageTransition;

public final class CheckInMarkerTarget extends ImageTarget {
    public final CheckInMapActivity activity;
    public final FamousAttractionsBean bean;
    public final GoogleMap map;
    public final LatLng position;

    public CheckInMarkerTarget(CheckInMapActivity checkInMapActivity, FamousAttractionsBean famousAttractionsBean, GoogleMap googleMap, LatLng latLng, int i, int i2) {
        super(i, i2);
        activity = checkInMapActivity;
        bean = famousAttractionsBean;
        map = googleMap;
        position = latLng;
    }

    // Renders the marker layout with the loaded image into a bitmap and places it on the map.
    @Override
    public final void onImageReady(Object resource, ImageTransition glideAnimation) {
            CheckInMapActivity mContext = activity;
            FamousAttractionsBean famousAttractionsBean = bean;
            GoogleMap googleMap = map;
            LatLng position = this.position;
            Bitmap bitmap = (Bitmap) resource;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            CheckInMapActivity.getMarkerBinding(mContext).rivCheckInMarker.setImageBitmap(bitmap);
            MarkerCheckInBinding markerCheckInBinding = CheckInMapActivity.getMarkerBinding(mContext);
            String name = null;
            if (famousAttractionsBean != null) {
                name = famousAttractionsBean.getFamousNameCurrent();
            }
            markerCheckInBinding.tvCheckInMarkerName.setText(name);
            Bitmap markerBitmap = AppHelper.viewToBitmap(CheckInMapActivity.getMarkerBinding(mContext).rootView);
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(markerBitmap);
            MarkerOptions markerOptions = new MarkerOptions().position(position).icon(icon).anchor(0.5f, 1.0f);
            googleMap.addMarker(markerOptions);
            markerBitmap.recycle();
    }
    @Override
    public final void onCleared(Drawable placeholderDrawable) {
    }

}
