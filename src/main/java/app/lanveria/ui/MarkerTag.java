/*
 * Pairs a camera's data with an optional bitmap so the two can be attached to a map marker as its
 * tag and read back by the map listener. It behaves as a value type: equality and hash code are
 * built from both fields.
 */
package app.lanveria.ui;

import android.graphics.Bitmap;

import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.StandardCharsets;

public final class MarkerTag {
    public final WorldCamDataBean bean;
    public final Bitmap bitmap;

    public MarkerTag(WorldCamDataBean worldCamDataBean, Bitmap bitmap) {
        byte[] data = {};
        byte[] key = {};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        new String(data, StandardCharsets.UTF_8);
        this.bean = worldCamDataBean;
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkerTag)) {
            return false;
        }
        MarkerTag markerTag = (MarkerTag) other;
        // Intrinsics.areEqual is a null-safe equals, so two tags with null beans or null bitmaps
        // still compare equal.
        if (!Intrinsics.areEqual(this.bean, markerTag.bean)) {
            return false;
        }
        if (Intrinsics.areEqual(this.bitmap, markerTag.bitmap)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Assumes a non-null bean, while a null bitmap adds 0; for example, a bean hash of 2 with
        // no bitmap gives 2*31+0 = 62.
        int hashCode = this.bean.hashCode() * 31;
        Bitmap bitmap = this.bitmap;
        return hashCode + (bitmap == null ? 0 : bitmap.hashCode());
    }

    @Override
    public final String toString() {
        return "MarkerTag(bean=" + this.bean + ", bitmap=" + this.bitmap + ")";
    }
}
