// Stand-in for the Google Maps SDK's MapView (com.google.android.gms.maps; Maven Central's build draws nothing without the Play services app):
// a plain view painted in one solid colour (by map type; dark when styled) that hands its GoogleMap stand-in to
// getMapAsync once it is attached; a tap reaches the map's click listeners, a drag moves the camera, and an open info
// window is shown as a child view above its marker.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private View infoWindow;
    private Marker infoWindowMarker;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint(GoogleMap.MAP_TYPE_NORMAL, null);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> {
            callback.onMapReady(map);
            map.onMapReady();
        });
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    void paint(int mapType, MapStyleOptions style) {
        int color;
        if (style != null) {
            color = 0xff1d2c4d;
        } else if (mapType == GoogleMap.MAP_TYPE_SATELLITE || mapType == GoogleMap.MAP_TYPE_HYBRID) {
            color = 0xff2e4a2e;
        } else if (mapType == GoogleMap.MAP_TYPE_TERRAIN) {
            color = 0xffcfe3b4;
        } else if (mapType == GoogleMap.MAP_TYPE_NONE) {
            color = 0xfff0f0f0;
        } else {
            color = 0xffe8e4d8;
        }
        setBackgroundColor(color);
    }

    void showInfoWindow(View window, Marker marker) {
        if (infoWindow != null) {
            removeView(infoWindow);
        }
        infoWindow = window;
        infoWindowMarker = marker;
        if (window != null) {
            window.setOnClickListener(v -> map.onInfoWindowClick(marker));
            addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            placeInfoWindow();
        }
    }

    /** Puts the open info window with its bottom centre on its marker's point. */
    void placeInfoWindow() {
        if (infoWindow == null) {
            return;
        }
        infoWindow.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        Point at = map.getProjection().toScreenLocation(infoWindowMarker.getPosition());
        infoWindow.setTranslationX(at.x - infoWindow.getMeasuredWidth() / 2f);
        infoWindow.setTranslationY(at.y - infoWindow.getMeasuredHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    map.onDrag(0, 0, 0);
                }
                if (dragging) {
                    map.onDrag(1, event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.onDrag(2, 0, 0);
                } else {
                    map.onTap(event.getX(), event.getY());
                }
                break;
            default:
                break;
        }
        return true;
    }
}
