// Stand-in for the Google Maps SDK's BitmapDescriptor (com.google.android.gms.maps.model; Maven Central's build draws nothing without the Play services app): keeps the bitmap, drawable resource or marker hue that it was made from.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    public final Bitmap bitmap;
    public final int resourceId;
    public final float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }
}
