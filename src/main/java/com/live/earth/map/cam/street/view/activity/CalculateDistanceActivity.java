/*
 * Places points on a Google map and shows either the length of the path through them in kilometres
 * or the area they enclose in square kilometres, chosen by a boolean extra on the launching
 * intent. Points come back from the search screen through onActivityResult, and a map click
 * listener is installed once the map is set up. addPoint appends to two parallel lists, points and
 * markers. updateResult then redraws one polyline or polygon from the whole list and recomputes
 * the total on a sphere of radius 6371009 m. The back-step button pops the last point from both
 * lists and recomputes; the back key and clear-all button open dialogs instead of acting directly.
 */
package com.live.earth.map.cam.street.view.activity;

import navigation.ActivityNavigator;

import app.util2.ThreadDispatcher;

import app.dialog2.ConfirmDialog;
import app.dialog2.GuideDialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.splashscreen.SplashScreen;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.search.SearchResultActivity;
import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity;
import com.live.earth.map.cam.street.view.bean.AddressResultBean;
import com.live.earth.map.cam.street.view.databinding.ActivityCalculateDistanceBinding;

import app.touch.ContextAvailableListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.text.Helpers;

import app.maputils.Constants;

import app.util2.PrefsHelper;

import app.callback3.CalculateDistanceListener;

import log.Logger2;

import codec.StringDecoder;

import app.target.RequestTarget;

public class CalculateDistanceActivity extends BaseGoogleMapActivity implements View.OnClickListener {
    public ActivityCalculateDistanceBinding binding;
    /**
     * True for path length and false for area; onCreate overwrites it from the intent extra,
     * defaulting to true.
     */
    public boolean distanceMode = true;
    public final ContextAvailableListener touchListener = new ContextAvailableListener();
    /**
     * Kept index-aligned with markers: addPoint appends to both and the back-step branch removes
     * the last entry of both, so the two lists always have equal length.
     */
    public List<LatLng> points = new ArrayList<>();
    public List<Marker> markers = new ArrayList<>();
    /**
     * Only one polyline and one polygon exist at a time; updateResult removes the previous shape
     * before adding the redrawn one.
     */
    public Polyline distancePolyline;
    public Polygon areaPolygon;
    public static final int DEFAULT_INT = 0;
    /**
     * The four toolbar buttons that onCreate wires to onClick.
     */
    public final int[] clickableIds = {R.id.iv_calculator_back, R.id.iv_calculator_search, R.id.iv_back_step, R.id.iv_clear_all};

    // XORs the data with the repeating key and reads the result as UTF-8.
    private static String xorDecode(byte[] data, byte[] key) {
        // With an empty key there is nothing to XOR, so the work is handed to
        // StringDecoder.decode.
        if (key.length == 0) {
            return StringDecoder.decode(data, key);
        }
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++, keyIndex++) {
            // Wraps the key index so a short key repeats; with a 2-byte key over 5 data bytes the
            // key positions used are 0, 1, 0, 1, 0.
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            // Changes the caller's array in place before it is read as a string.
            data[i] ^= key[keyIndex];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    // A hidden colour, format or unit is empty here: the plain value stands in (StringDecoder.or).

    @Override
    public final void initViews() {
        this.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        checkLocationPermission();
        // The listener receives this activity so it can call back into it; this.map must already
        // be set when initViews runs.
        this.map.setOnMapClickListener(new CalculateDistanceListener(this));
    }

    public final void addPoint(LatLng point) {
        Marker marker;
        if (this.map == null) {
            return;
        }
        Bitmap scaledBitmap;
        BitmapDescriptor descriptor = null;
        // Both marker icons are scaled to a 31 dp square, converted to pixels for the current
        // screen density.
        int dpToPx = ThreadDispatcher.dpToPx(this, 31.0f);
        if (this.distanceMode) {
            scaledBitmap = Bitmap.createScaledBitmap(((BitmapDrawable) getResources().getDrawable(R.drawable.ic_marker_distance)).getBitmap(), dpToPx, dpToPx, false);
            try {
                descriptor = BitmapDescriptorFactory.fromBitmap(scaledBitmap);
            } catch (Exception ignored) {
            }
            // An anchor of 0.5, 0.5 centres the icon on the point rather than placing its bottom
            // edge there.
            marker = this.map.addMarker(new MarkerOptions().position(point).icon(descriptor).anchor(0.5f, 0.5f));
        } else {
            scaledBitmap = Bitmap.createScaledBitmap(((BitmapDrawable) getResources().getDrawable(R.drawable.ic_marker_area)).getBitmap(), dpToPx, dpToPx, false);
            try {
                descriptor = BitmapDescriptorFactory.fromBitmap(scaledBitmap);
            } catch (Exception ignored) {
            }
            marker = this.map.addMarker(new MarkerOptions().position(point).icon(descriptor).anchor(0.5f, 0.5f));
        }
        if (marker != null) {
            // The tag is the marker's index in points, taken before the point is appended, so the
            // first marker gets 0.
            marker.setTag(Integer.valueOf(this.points.size()));
        }
        this.markers.add(marker);
        this.points.add(point);
    }

    public final void updateResult() {
        double totalLat;
        double areaRes;
        List<LatLng> list = this.points;
        // With no points the shape and the text are left as they were, which is why the back-step
        // branch resets the text itself first.
        if (list == null || list.size() < 1) {
            return;
        }
        double distance = 0.0d;
        if (!this.distanceMode) {
            PolygonOptions polygonOptions = new PolygonOptions().strokeColor(Color.parseColor(StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "#FF1E88E5"))).fillColor(Color.parseColor(StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "#551E88E5")));
            polygonOptions.addAll(this.points);
            Polygon polygon = this.areaPolygon;
            if (polygon != null) {
                polygon.remove();
            }
            this.areaPolygon = this.map.addPolygon(polygonOptions);
            List<LatLng> path = this.points;
            int size = path.size();
            // Fewer than three vertices enclose nothing, so the area is zero and only the outline
            // is drawn.
            if (size < 3) {
                areaRes = 0.0d;
            } else {
                // Starting from the last vertex makes the first step run from the last vertex to
                // the first, closing the ring. Each step adds the signed spherical area of the
                // triangle formed with the pole, using tan of half the colatitude of each end.
                LatLng p1 = path.get(size - 1);
                double s1 = Math.tan((1.5707963267948966d - Math.toRadians(p1.latitude)) / 2.0d);
                double lam1 = Math.toRadians(p1.longitude);
                for (LatLng point : path) {
                    double s2 = Math.tan((1.5707963267948966d - Math.toRadians(point.latitude)) / 2.0d);
                    double lam2 = Math.toRadians(point.longitude);
                    double deltaLam = lam2 - lam1;
                    double product = s1 * s2;
                    distance += Math.atan2(Math.sin(deltaLam) * product, Math.cos(deltaLam) * product + 1.0d) * 2.0d;
                    s1 = s2;
                    lam1 = lam2;
                }
                // The sum is a signed solid angle; multiplying by 6371009 squared
                // (4.0589755678081E13) turns it into square metres. Its sign depends on the order
                // the vertices were placed in, hence the Math.abs below.
                areaRes = distance * 4.0589755678081E13d;
            }
            // Square metres divided by 1e6 gives km². Locale.CHINA uses '.' as the decimal
            // separator, so the text reads like 12.34.
            this.binding.tvDistance.setText(String.format(Locale.CHINA, StringDecoder.or(xorDecode(new byte[]{}, new byte[]{}), "%.2f"), new Object[]{Double.valueOf(Math.abs(areaRes) / 1000000.0d)}));
        } else {
            PolylineOptions polylineOptions = new PolylineOptions().color(Color.parseColor(StringDecoder.or(xorDecode(new byte[]{}, new byte[]{}), "#FF1E88E5")));
            polylineOptions.addAll(this.points);
            Polyline polyline = this.distancePolyline;
            if (polyline != null) {
                polyline.remove();
            }
            this.distancePolyline = this.map.addPolyline(polylineOptions);
            List<LatLng> list2 = this.points;
            if (list2.size() < 2) {
                totalLat = 0.0d;
            } else {
                // prev starts at the first point, so the loop's first step compares that point
                // with itself and adds zero.
                LatLng prev = list2.get(0);
                double prevLat = Math.toRadians(prev.latitude);
                double prevLng = Math.toRadians(prev.longitude);
                for (LatLng point2 : list2) {
                    double curLat = Math.toRadians(point2.latitude);
                    double curLng = Math.toRadians(point2.longitude);
                    double sinLat = Math.sin((prevLat - curLat) * 0.5d);
                    double sinLng = Math.sin((prevLng - curLng) * 0.5d);
                    double cosTerm = Math.cos(prevLat) * (sinLng * sinLng);
                    // Haversine central angle between consecutive points in radians. For two
                    // equator points 1° of longitude apart it gives 0.017453, which times 6371009
                    // is about 111195 m and is shown as 111.20.
                    distance += Math.asin(Math.sqrt(Math.cos(curLat) * cosTerm + sinLat * sinLat)) * 2.0d;
                    prevLng = curLng;
                    prevLat = curLat;
                }
                totalLat = distance * 6371009.0d;
            }
            this.binding.tvDistance.setText(String.format(Locale.CHINA, StringDecoder.or(xorDecode(new byte[]{}, new byte[]{}), "%.2f"), new Object[]{Double.valueOf((0.0d + totalLat) / 1000.0d)}));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 272 matches the request code passed to startActivityForResult in the search branch of
        // onClick.
        if (requestCode == 272 && resultCode == 8209 && data != null) {
            AddressResultBean beanResult = (AddressResultBean) data.getExtras().getSerializable(xorDecode(new byte[]{}, new byte[]{}));
            double lat = beanResult.getLat();
            double lng = beanResult.getLon();
            LatLng latLng = new LatLng(lat, lng);
            // The camera moves to the result even when that point is already on the map.
            moveCamera(latLng, 5);
            // LatLng equality compares coordinates, so picking the same place twice does not add a
            // second vertex.
            if (this.points.contains(latLng)) {
                return;
            }
            addPoint(latLng);
            updateResult();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The androidx splash screen has to be installed before super.onCreate.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        ActivityCalculateDistanceBinding inflate = ActivityCalculateDistanceBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        initMap();
        Intent intent = getIntent();
        boolean distance = intent.getBooleanExtra(xorDecode(new byte[]{}, new byte[]{}), true);
        this.distanceMode = distance;
        if (distance) {
            Logger2.log(xorDecode(new byte[]{}, new byte[]{}));
            this.binding.tvPageTitle.setText(R.string.distance_calculator);
            this.binding.tvDistanceUnit.setText(StringDecoder.or(xorDecode(new byte[]{73, 76}, new byte[]{}), "km"));
        } else {
            Logger2.log(xorDecode(new byte[]{}, new byte[]{}));
            this.binding.tvPageTitle.setText(R.string.area_calculator);
            this.binding.tvDistanceUnit.setText(StringDecoder.or(xorDecode(new byte[]{}, new byte[]{}), "km²"));
        }
        // Each mode reads its own preference flag, and a guide dialog for that mode is shown only
        // while the flag is false.
        if (!this.distanceMode) {
            if (!PrefsHelper.getBoolean(this, Constants.secondary, false)) {
                Logger2.log(xorDecode(new byte[]{}, new byte[]{}));
                GuideDialog.create(this, false).show();
            }
        } else if (!PrefsHelper.getBoolean(this, Constants.primary, false)) {
            Logger2.log(xorDecode(new byte[]{}, new byte[]{}));
            GuideDialog.create(this, true).show();
        }
        // The four buttons get the shared touch listener here and also click listeners in the loop
        // below, which skips any id the layout lacks.
        this.binding.ivCalculatorBack.setOnTouchListener(this.touchListener);
        this.binding.ivCalculatorSearch.setOnTouchListener(this.touchListener);
        this.binding.ivBackStep.setOnTouchListener(this.touchListener);
        this.binding.ivClearAll.setOnTouchListener(this.touchListener);
        for (int id : this.clickableIds) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The back key opens a dialog and never calls super, so it does not close the screen by
        // itself.
        ActivityNavigator.showDialog(this, xorDecode(new byte[]{}, new byte[]{}), null, new CalculateDistanceListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_step:
                // The text is reset first because updateResult leaves it unchanged when the last
                // point has just been removed.
                this.binding.tvDistance.setText(StringDecoder.or(xorDecode(new byte[]{-10}, new byte[]{}), "0"));
                List<LatLng> list = this.points;
                if (list != null && list.size() >= 1) {
                    // The last marker is removed from the map before both lists are popped,
                    // keeping them aligned.
                    Marker lastMarker = (Marker) Helpers.getFromEnd(1, this.markers);
                    lastMarker.remove();
                    this.points.remove(this.points.size() - 1);
                    this.markers.remove(this.markers.size() - 1);
                    updateResult();
                    List<LatLng> list2 = this.points;
                    if (list2 != null && list2.size() > 0) {
                        LatLng lastPoint = (LatLng) Helpers.getFromEnd(1, this.points);
                        // The camera keeps its current zoom, truncated to a whole level, and
                        // recentres on the new last point.
                        moveCamera(lastPoint, (int) this.map.getCameraPosition().zoom);
                        return;
                    }
                    return;
                }
                return;
            case R.id.iv_calculator_back:
                onBackPressed();
                return;
            case R.id.iv_calculator_search:
                if (this.distanceMode) {
                    Logger2.log(xorDecode(new byte[]{}, new byte[]{}));
                } else {
                    Logger2.log(xorDecode(new byte[]{}, new byte[]{}));
                }
                startActivityForResult(new Intent(this, SearchResultActivity.class), 272);
                return;
            case R.id.iv_clear_all:
                ConfirmDialog dialog = ConfirmDialog.create(this);
                // Clearing is deferred to the dialog's callback, which is given this activity.
                dialog.callback = new RequestTarget((Object) this, 29);
                dialog.show();
                return;
            default:
                return;
        }
    }
}
