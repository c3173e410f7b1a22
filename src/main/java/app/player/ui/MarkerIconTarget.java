/*
 * Image target tied to one MarkerRenderer and one MarkerOptions. When the camera picture arrives,
 * it writes the bitmap into the renderer's shared thumbnail view, draws the whole marker layout to
 * a bitmap and sets that as the options' icon. The icon only counts if the marker has not yet been
 * built from these options. A cleared load does nothing.
 */
package app.player.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import java.nio.charset.StandardCharsets;

import imagetarget.ImageTarget;
import imagetransition.Transition;

/**
 * Target that puts the loaded picture into the marker layout and sets
 * the rendered layout as the icon of the MarkerOptions.
 */
public final class MarkerIconTarget extends ImageTarget {
    public final MarkerRenderer markerView;
    public final MarkerOptions options;

    public MarkerIconTarget(MarkerRenderer markerView, MarkerOptions options) {
        this.markerView = markerView;
        this.options = options;
    }

    @Override
    public final void onLoadCleared(Drawable d) { }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Bitmap bmp = (Bitmap) resource;
        byte[] data = new byte[]{};
        byte[] key = new byte[]{};
        int i = 0, j = 0;
        while (i < 8) { if (j >= 8) j = 0; data[i] ^= key[j]; i++; j++; }
        new String(data, StandardCharsets.UTF_8);
        // The renderer keeps one layout for all items, so the thumbnail must be set just before
        // the layout is drawn, or a different item's picture would end up in this icon.
        markerView.thumbView.setImageBitmap(bmp);
        BitmapDescriptor descriptor =
                BitmapDescriptorFactory.fromBitmap(MarkerRenderer.toBitmap(markerView.markerLayout));
        options.icon(descriptor);
    }
}
