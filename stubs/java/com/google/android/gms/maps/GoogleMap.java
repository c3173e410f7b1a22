// Stand-in for the Google Maps SDK's GoogleMap (com.google.android.gms.maps; Maven Central's build draws nothing without the Play services app):
// the map object of a MapView stand-in. It keeps its camera, map type, style, markers, lines, areas and info window and
// does what the calls say with them; camera changes, taps and drags on the view reach the listeners that the code sets.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> overlays = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions mapStyle;
    private boolean buildingsEnabled = true;
    private float minZoomPreference = 2f;
    private boolean loaded;
    private Marker infoWindowMarker;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMapLoadedCallback mapLoadedCallback;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnInfoWindowCloseListener infoWindowCloseListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        overlays.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        overlays.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        overlays.add(polygon);
        return polygon;
    }

    /** For the Marker, Polyline and Polygon stand-ins: takes one off the map. */
    public void removeOverlay(Object overlay) {
        overlays.remove(overlay);
    }

    /** The markers, lines and areas on the map, in the order they were added. */
    public List<Object> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update.apply(camera), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /** Moves the camera at once, as moveCamera does. */
    public void animateCamera(CameraUpdate update) {
        changeCamera(update.apply(camera), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), view.getResources().getDisplayMetrics().density);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        view.paint(mapType, mapStyle);
    }

    /**
     * Always returns true, unlike the SDK, which returns false when the style JSON cannot be
     * parsed; the style is only handed to the view to paint.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        view.paint(mapType, mapStyle);
        return true;
    }

    /**
     * The flag is only kept for toString and changes nothing on the view, unlike the SDK, where it
     * shows or hides 3D buildings.
     */
    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public float getMinZoomPreference() {
        return minZoomPreference;
    }

    public void setMinZoomPreference(float zoom) {
        minZoomPreference = zoom;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (loaded && callback != null) {
            view.post(callback::onMapLoaded);
        }
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) {
        infoWindowCloseListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    /** For the Marker stand-in: opens the marker's info window (closing the one open), or closes it when null. */
    public void showInfoWindow(Marker marker) {
        if (infoWindowMarker != null) {
            Marker closed = infoWindowMarker;
            infoWindowMarker = null;
            view.showInfoWindow(null, null);
            if (infoWindowCloseListener != null) {
                infoWindowCloseListener.onInfoWindowClose(closed);
            }
        }
        if (marker == null || !overlays.contains(marker)) {
            return;
        }
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        // With no adapter view, the default window here shows only the marker's title on a white
        // background, unlike the SDK's, which also shows the snippet.
        if (window == null && marker.getTitle() != null) {
            TextView title = new TextView(view.getContext());
            title.setText(marker.getTitle());
            title.setBackgroundColor(0xffffffff);
            window = title;
        }
        if (window != null) {
            infoWindowMarker = marker;
            view.showInfoWindow(window, marker);
        }
    }

    /** For the Marker stand-in: the marker whose info window is open. */
    public Marker getShownInfoWindowMarker() {
        return infoWindowMarker;
    }

    void onMapReady() {
        view.post(() -> {
            if (loaded) {
                return;
            }
            loaded = true;
            if (mapLoadedCallback != null) {
                mapLoadedCallback.onMapLoaded();
            }
            if (cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        });
    }

    void onInfoWindowClick(Marker marker) {
        if (infoWindowClickListener != null) {
            infoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /** A tap at a point of the view: the top marker under it, else the map. */
    void onTap(float x, float y) {
        Projection projection = getProjection();
        float size = 48 * view.getResources().getDisplayMetrics().density;
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (!(overlays.get(i) instanceof Marker)) {
                continue;
            }
            Marker marker = (Marker) overlays.get(i);
            Point at = projection.toScreenLocation(marker.getPosition());
            float left = at.x - marker.anchorU * size;
            float top = at.y - marker.anchorV * size;
            if (x >= left && x <= left + size && y >= top && y <= top + size) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                    changeCamera(new CameraPosition(marker.getPosition(), camera.zoom, camera.tilt, camera.bearing),
                            OnCameraMoveStartedListener.REASON_API_ANIMATION);
                }
                return;
            }
        }
        showInfoWindow(null);
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    /** A drag of the view: the camera follows it, as a gesture. */
    void onDrag(int phase, float dx, float dy) {
        if (phase == 0) {
            notifyCamera(OnCameraMoveStartedListener.REASON_GESTURE, true, false, false);
        } else if (phase == 1) {
            double k = Projection.degreesPerPixel(camera.zoom, view.getResources().getDisplayMetrics().density);
            camera = new CameraPosition(new LatLng(camera.target.latitude + dy * k, camera.target.longitude - dx * k),
                    camera.zoom, camera.tilt, camera.bearing);
            notifyCamera(0, false, true, false);
        } else {
            notifyCamera(0, false, false, true);
        }
    }

    private void changeCamera(CameraPosition position, int reason) {
        // The zoom is clamped to at least minZoomPreference and at most a fixed 21, unlike the
        // SDK, whose maximum zoom depends on the map type and location; for example, zoomBy(5) at
        // zoom 18 gives 21.
        float zoom = Math.max(minZoomPreference, Math.min(21f, position.zoom));
        camera = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
        notifyCamera(reason, true, true, true);
    }

    private void notifyCamera(int reason, boolean started, boolean moved, boolean idle) {
        view.placeInfoWindow();
        view.post(() -> {
            if (started && cameraMoveStartedListener != null) {
                cameraMoveStartedListener.onCameraMoveStarted(reason);
            }
            if (moved && cameraMoveListener != null) {
                cameraMoveListener.onCameraMove();
            }
            if (idle && cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        });
    }

    @Override
    public String toString() {
        return "GoogleMap{camera=" + camera + ", mapType=" + mapType + ", styled=" + (mapStyle != null)
                + ", buildings=" + buildingsEnabled + ", overlays=" + overlays + "}";
    }
}
