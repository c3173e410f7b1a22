// Stand-in for the Mapbox Maps SDK's MapView (com.mapbox.maps; Mapbox's own repository can't be reached): a plain view
// painted in one solid colour (green for satellite styles, navy for the dark one, else light) that holds its MapboxMap stand-in and hands a
// bitmap of itself to snapshot().
package com.mapbox.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public interface OnSnapshotReady {
        void onSnapshotReady(Bitmap bitmap);
    }

    private final MapboxMap mapboxMap = new MapboxMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint(null);
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    public void snapshot(OnSnapshotReady listener) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        post(() -> listener.onSnapshotReady(bitmap));
    }

    void paint(String styleUri) {
        if (styleUri != null && styleUri.contains("satellite")) {
            setBackgroundColor(0xff2e4a2e);
        } else {
            setBackgroundColor(Style.DARK.equals(styleUri) ? 0xff1d2c4d : 0xffe8e4d8);
        }
    }
}
