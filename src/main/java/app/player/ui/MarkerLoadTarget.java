package app.player.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaActivity;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;

import java.nio.charset.StandardCharsets;

import app.lanveria.ui.MarkerTag;
import app.maputils.AppHelper;
import codec.StringDecoder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.internal.Intrinsics;
import markerview.MarkerViewCache;

/**
 * Target for a loaded camera picture: either sets it as the icon of an
 * existing marker, or adds a new marker for it on the activity's map.
 */
public final class MarkerLoadTarget extends CustomTarget<Bitmap> {
    public final int kind; public final Object owner; public final Object target;
    public final WorldCamDataBean bean;

    /* set aside until the build holds what it needs (app.player.ui.MarkerRenderer, which the build leaves out: it needs android-maps-utils' cluster classes under minified names (clustering.MapController2, clusterview.MapStrategy), which no registry here serves):
    // mode 0 — render the picture into the marker layout and set it as the marker's icon
    public MarkerLoadTarget(MarkerRenderer markerView, Marker marker, WorldCamDataBean bean) {
        this.kind = 0; this.owner = markerView; this.target = marker; this.bean = bean;
    }
    */

    // mode 1 — add a marker for the camera at the given position if it is still visible
    public MarkerLoadTarget(LanveRiaActivity activity, LatLng position, WorldCamDataBean bean, int width, int height) {
        super(width, height);
        this.kind = 1; this.owner = activity; this.target = position; this.bean = bean;
    }

    private final void onPlaceholder(Drawable d) { }

    @Override
    public final void onLoadCleared(Drawable errorDrawable) {
        switch (kind) {
            case 0:
                break;
            default:
                ((LanveRiaActivity) owner).loadedPositions.remove((LatLng) target);
                break;
        }
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        switch (kind) {
            /* set aside until the build holds what it needs (app.player.ui.MarkerRenderer, which the build leaves out: it needs android-maps-utils' cluster classes under minified names (clustering.MapController2, clusterview.MapStrategy), which no registry here serves):
            case 0: {
                Bitmap bmp = (Bitmap) resource;
                byte[] data = new byte[]{};
                byte[] key = new byte[]{};
                int i = 0, j = 0;
                while (i < 8) { if (j >= 8) j = 0; data[i] ^= key[j]; i++; j++; }
                new String(data, StandardCharsets.UTF_8);

                MarkerRenderer renderer = (MarkerRenderer) owner;
                renderer.thumbView.setImageBitmap(bmp);
                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(MarkerRenderer.toBitmap(renderer.markerLayout));
                Marker marker = (Marker) target;
                marker.setIcon(descriptor);
                marker.setTitle(bean.getTitle());
                break;
            }
            */
            default: {
                Bitmap bitmap = (Bitmap) resource;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                LanveRiaActivity activity = (LanveRiaActivity) owner;

                if (activity.isDestroyed() || activity.isFinishing()) return;

                GoogleMap googleMap = activity.map;
                LatLng position = (LatLng) target;
                if (googleMap != null) {
                    VisibleRegion visibleRegion = googleMap.getProjection().getVisibleRegion();
                    Intrinsics.checkNotNullExpressionValue(visibleRegion,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LatLngBounds latLngBounds = visibleRegion.latLngBounds;
                    if (!latLngBounds.contains(position)) {
                        activity.loadedPositions.remove(position);
                        return;
                    }
                }

                if (MarkerViewCache.instance == null) {
                    MarkerViewCache.instance = new MarkerViewCache(23, false);
                }
                MarkerViewCache session = MarkerViewCache.instance;
                ((ImageView) session.thumbView).setImageBitmap(bitmap);
                View view = (View) session.markerView;
                Bitmap bmp = AppHelper.viewToBitmap(view);
                if (bmp == null) return;

                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bmp);
                Intrinsics.checkNotNullExpressionValue(descriptor,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                MarkerOptions markerOptions = new MarkerOptions().position(position).icon(descriptor).anchor(0.5f, 1.0f);
                Intrinsics.checkNotNullExpressionValue(markerOptions,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                GoogleMap map2 = activity.map;
                Marker marker = map2.addMarker(markerOptions);
                bmp.recycle();
                if (marker == null) return;

                activity.markerList.add(marker);
                WorldCamDataBean bean = this.bean;
                marker.setTag(new MarkerTag(bean, bitmap));
                WorldCamDataBean selected = activity.selectedCam;
                String selectedUrl = selected != null ? selected.getVideoUrl() : null;
                if (Intrinsics.areEqual(selectedUrl, bean.getVideoUrl())) {
                    marker.setInfoWindowAnchor(0.5f, 1.1f);
                    marker.showInfoWindow();
                }
                /* set aside until the build holds what it needs (the list of shown cams' beans that the first commit's LanveRiaActivity held as markerList (the built screen keeps its markers there and adds each bean to visibleCams before loading it), which neither the first commit nor a served library holds):
                activity.markerList.add(bean);
                */
                return;
            }
        }
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        switch (kind) {
            case 1:
                ((LanveRiaActivity) owner).loadedPositions.remove((LatLng) target);
                return;
            default:
                return;
        }
    }
}
