/*
 * Renders camera cluster items as map markers. Each marker's icon is one inflated layout with the
 * item's picture in its thumbnail view, drawn to a bitmap. An item is handled twice. Before its
 * marker exists, a picture request is tied to a MarkerIconTarget that edits the pending
 * MarkerOptions. Once the marker exists, and on every later update, a second request is tied to a
 * MarkerLoadTarget that updates the marker itself. Clusters start with a default blue pin and are
 * later redrawn from the shared layout. Because every item shares markerLayout and thumbView, each
 * icon shows whatever picture was written into the thumbnail last.
 */
package app.player.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;

import java.nio.charset.StandardCharsets;

import app.util2.GlideRequest;
import codec.StringDecoder;
import clustering.Cluster;
import clustering.ClusterItem;
import clustering.MapController2;
import clusterview.MapStrategy;
import util2.Intrinsics;

/**
 * Cluster renderer that draws camera items as markers showing the item's
 * picture inside layout_map_marker_view.
 */
public final class MarkerRenderer extends MapStrategy {
    public final Context context;
    /**
     * Root of layout_map_marker_view, inflated once and reused for every marker icon.
     */
    public final ConstraintLayout markerLayout;
    public final ImageView thumbView;

    /** Rasterize a view into a Bitmap suitable for a map marker icon. */
    public static Bitmap toBitmap(View view) {
        // A 0 spec is MeasureSpec.UNSPECIFIED, so the view measures at its wrap-content size. The
        // view must then be laid out at that size before it can be drawn.
        view.measure(0, 0);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // ARGB_8888 keeps the transparent area around the marker shape. The view must measure to a
        // nonzero width and height, because createBitmap rejects zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(
                view.getMeasuredWidth(),
                view.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        {
            byte[] data = new byte[]{};
            byte[] key = new byte[]{};
            int i = 0, j = 0;
            while (i < 17) { if (j >= 8) j = 0; data[i] ^= key[j]; i++; j++; }
            Intrinsics.checkNotNullExpressionValue(bitmap, new String(data, StandardCharsets.UTF_8));
        }
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public final void onBeforeClusterItemRendered(ClusterItem item, MarkerOptions markerOptions) {
        // Items given to this renderer are expected to be WorldCamDataBean; any other ClusterItem
        // fails the cast.
        WorldCamDataBean bean = (WorldCamDataBean) item;
        Intrinsics.checkNotNullParameter(bean,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The request is built on the layout's context from the item's picture URL and gets a
        // target bound to these options.
        GlideRequest requestBuilder =
                com.bumptech.glide.Glide.f(markerLayout.getContext()).j().y(bean.getPictureUrl());
        // Target that updates the MarkerOptions icon once the picture is loaded.
        requestBuilder.w(new MarkerIconTarget(this, markerOptions), requestBuilder);
    }

    @Override
    public final void onClusterItemRendered(ClusterItem item, Marker marker) {
        // The options above are used up once the marker is made: a picture that loads later goes on the marker.
        onClusterItemUpdated(item, marker);
    }

    @Override
    public final void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {
        Intrinsics.checkNotNullParameter(cluster,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(markerOptions,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Hue 240 is BitmapDescriptorFactory.HUE_BLUE; clusters get this pin until
        // onClusterUpdated replaces it.
        BitmapDescriptor descriptor = BitmapDescriptorFactory.defaultMarker(240.0f);
        markerOptions.icon(descriptor);
    }

    @Override
    public final void onClusterItemUpdated(ClusterItem item, Marker marker) {
        WorldCamDataBean bean = (WorldCamDataBean) item;
        Intrinsics.checkNotNullParameter(bean,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        GlideRequest requestBuilder =
                com.bumptech.glide.Glide.f(context).j().y(bean.getPictureUrl());
        // Unlike the pre-render path, this target holds the live marker and the bean, so the
        // loaded picture can be put on the existing marker.
        requestBuilder.w(new MarkerLoadTarget(this, marker, bean), requestBuilder);
    }

    @Override
    public final void onClusterUpdated(Cluster cluster, Marker marker) {
        Intrinsics.checkNotNullParameter(cluster,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Uses the shared layout as it stands, so the cluster icon shows the last thumbnail
        // written into it.
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(toBitmap(markerLayout)));
    }

    public MarkerRenderer(Context context, GoogleMap map, MapController2 manager) {
        super(context, map, manager);
        Intrinsics.checkNotNullParameter(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(map,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(manager,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.context = context;

        // Inflating with a null parent drops the root's XML layout params; toBitmap measures with
        // an unspecified spec instead. The root must be a ConstraintLayout or the cast below
        // fails.
        View inflated = inflater.inflate(R.layout.layout_map_marker_view, null);
        Intrinsics.checkNotNull(inflated,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.markerLayout = (ConstraintLayout) inflated;
        this.thumbView = markerLayout.findViewById(R.id.iv_marker_video_thumb);
    }
}
