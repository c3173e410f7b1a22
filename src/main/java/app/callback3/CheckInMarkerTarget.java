/*
 * Takes a bitmap that Glide has loaded for one attraction and turns it into a custom Google Maps
 * marker at a given position. The image and the attraction's current name go into the views of the
 * activity's marker binding, that layout is drawn into a new bitmap, and a marker is added from
 * it.
 */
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
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class CheckInMarkerTarget extends CustomTarget<Bitmap> {
    public final CheckInMapActivity activity;
    public final FamousAttractionsBean bean;
    public final GoogleMap map;
    public final LatLng position;

    public CheckInMarkerTarget(CheckInMapActivity checkInMapActivity, FamousAttractionsBean famousAttractionsBean, GoogleMap googleMap, LatLng latLng, int i, int i2) {
        // Width and height in pixels that Glide uses as the requested size of the loaded image.
        super(i, i2);
        activity = checkInMapActivity;
        bean = famousAttractionsBean;
        map = googleMap;
        position = latLng;
    }

    // Renders the marker layout with the loaded image into a bitmap and places it on the map.
    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
            CheckInMapActivity mContext = activity;
            FamousAttractionsBean famousAttractionsBean = bean;
            GoogleMap googleMap = map;
            LatLng position = this.position;
            Bitmap bitmap = (Bitmap) resource;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            mContext.getMarkerBinding().iconImage.setImageBitmap(bitmap);
            MarkerCheckInBinding markerCheckInBinding = mContext.getMarkerBinding();
            // Stays null when no bean is given, so the address text is cleared rather than keeping
            // whatever an earlier marker put there.
            String name = null;
            if (famousAttractionsBean != null) {
                name = famousAttractionsBean.getFamousNameCurrent();
            }
            markerCheckInBinding.tvAddress.setText(name);
            // The snapshot is taken only after both the image and the text are set, so the marker
            // shows them.
            Bitmap markerBitmap = AppHelper.viewToBitmap(mContext.getMarkerBinding().rootView);
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(markerBitmap);
            // Anchor (0.5, 1.0) pins the bottom centre of the marker image to the position, so the
            // layout's lower edge marks the spot.
            MarkerOptions markerOptions = new MarkerOptions().position(position).icon(icon).anchor(0.5f, 1.0f);
            googleMap.addMarker(markerOptions);
            // Frees the snapshot's pixel memory once the marker has been added.
            markerBitmap.recycle();
    }
    /**
     * This target holds no view of its own, so a cleared load needs no cleanup here.
     */
    @Override
    public final void onLoadCleared(Drawable placeholderDrawable) {
    }

}
