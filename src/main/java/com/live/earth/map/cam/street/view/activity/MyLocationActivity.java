/*
 * Shows a Google map that centres on a location passed in as a JSON extra or on the device's own
 * position. It shows that point's coordinates at once and fills in a looked-up address later, and
 * lets the user search for a place, change the map type, recentre on themselves or share the
 * address text. selectedLatLng, selectedMarker and myLatLng are shared with the map,
 * currentLocation and disposables inherited from the base map activity. Each address lookup runs
 * on an IO scheduler and hands its result to a MyLocationCallback on the main thread.
 */
package com.live.earth.map.cam.street.view.activity;

import navigation.ActivityNavigator;

import app.util3.AppUtils;

import app.callbacks2.MultiCallback;

import app.callback3.MyLocationCallback;

import app.callback3.MyLocationCameraListener;

import app.click.ClickRouter;

import app.maputils.AppHelper;

import app.maputils.ShapeConfig;

import strings.HashUtils;

import codec.StringDecoder;

import app.touch.ContextAvailableListener;

import log.Logger2;

import reactive.ObservableChain;

import source.DeferredObservable;

import schedulers.BackgroundSchedulers;

import mainthread.UiSchedulers;

import observer.ConsumerSubscriber;

import functions.ObserverDefaults;

import actions.AnimationEndAction;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.search.SearchResultActivity;
import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity;
import com.live.earth.map.cam.street.view.bean.AddressResultBean;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.live.earth.map.cam.street.view.databinding.ActivityMyLocationBinding;
import com.live.earth.map.cam.street.view.dialog.MapTypeDialog;

import java.nio.charset.StandardCharsets;

public class MyLocationActivity extends BaseGoogleMapActivity {

    /**
     * Assigned exactly once, to 0, in the static initializer below.
     */
    public static final int DEFAULT_FLAG;
    // The extras' keys are hidden strings that decode to nothing: the cam (as JSON) and the title's flag fall back to these names.
    public static final String CAM_EXTRA = "cam";
    public static final String LOCATION_TITLE_EXTRA = "locationTitle";
    /**
     * Set in onCreate before any view is touched, so it is null until then.
     */
    public ActivityMyLocationBinding binding;
    /**
     * The point whose address is shown: taken from the cam extra, from the screen point in
     * startCenterPicking, or from a search result.
     */
    public LatLng selectedLatLng;
    /**
     * Device position copied from currentLocation; while it is null, moveToMyLocation does
     * nothing.
     */
    public LatLng myLatLng;
    /**
     * Marker for the chosen point; onActivityResult removes the old one before adding a new one,
     * so only one stays on the map.
     */
    public Marker selectedMarker;
    public ConsumerSubscriber addressDisposable;

    /**
     * A single listener instance is shared by the four icon views in onCreate.
     */
    public final ContextAvailableListener touchListener = new ContextAvailableListener();
    /**
     * Passed to the map type dialog as the current selection.
     */
    public int mapType = GoogleMap.MAP_TYPE_NORMAL;

    /**
     * Every id here that findViewById resolves gets a ClickRouter; ids with no view are skipped.
     */
    public final int[] clickableIds = {
            R.id.iv_my_location_back,
            R.id.funcShare,
            R.id.iv_my_location,
            R.id.iv_map_style,
            R.id.iv_my_location_search
    };

    public String shareText = "";
    public String shareSubject = "";

    /**
     * Both start at 0, so until they change, fromScreenLocation in startCenterPicking converts the
     * map's top-left pixel.
     */
    public int touchY = 0;
    public int touchX = 0;

    public boolean locateRequested = false;
    /**
     * A non-null value marks centre-picking mode; onActivityResult clears it to leave that mode
     * after a search.
     */
    public MyLocationCameraListener cameraIdleListener;

    /**
     * Starts false, so initViews skips its permission branch unless this is set to true.
     */
    public boolean checkPermission = false;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before any listener below uses its
        // views.
        binding = ActivityMyLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // decode obfuscated string
        byte[] logBytes = {};
        byte[] logKey = {};
        // Each byte is XORed with key byte k, where k counts 0 to 7 and then wraps, so byte 9 uses
        // key byte 1.
        for (int i = 0, k = 0; i < logBytes.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            logBytes[i] ^= logKey[k];
        }
        Logger2.log(new String(logBytes, StandardCharsets.UTF_8));
        // funcShare is not in this group; it only gets the click listener from the loop below.
        binding.ivMyLocationBack.setOnTouchListener(touchListener);
        binding.ivMyLocationSearch.setOnTouchListener(touchListener);
        binding.ivMapStyle.setOnTouchListener(touchListener);
        binding.ivMyLocation.setOnTouchListener(touchListener);

        // post delays the action until the bottom area has been attached and laid out.
        binding.clBottomMessageArea.post(new AnimationEndAction(this, 4));


        Intent intent = getIntent();
        byte[] extraBytes = {};
        byte[] extraKey = {};
        for (int i = 0, k = 0; i < extraBytes.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            extraBytes[i] ^= extraKey[k];
        }
        // A missing extra reads as false, which keeps the layout's default title.
        if (intent.getBooleanExtra(StringDecoder.or(new String(extraBytes, StandardCharsets.UTF_8), LOCATION_TITLE_EXTRA), false)) {
            binding.tvPageTitle.setText(getString(R.string.location));
        }


        for (int id : clickableIds) {
            View v = findViewById(id);
            if (v != null) {
                v.setOnClickListener(new ClickRouter(this, 23));
            }
        }

        // Runs after all listeners are set, so the views are ready before the map callbacks
        // arrive.
        initMap();

    }


    @Override
    public final void initViews() {

        Intent intent = getIntent();
        // With a cam extra, the camera goes to that cam; without one, the device location path
        // starts through the permission callback.
        if (intent!=null && intent.hasExtra(StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), CAM_EXTRA))) {
            String beanObject = getIntent().getStringExtra(StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), CAM_EXTRA));
            // Gson returns null for a null JSON string, and the check below then skips all
            // placement.
            WorldCamDataBean bean = new Gson().fromJson(beanObject, WorldCamDataBean.class);
            if (bean != null) {
                this.selectedLatLng = new LatLng(bean.getLat(), bean.getLng());

                moveCamera(selectedLatLng, 17);
                this.showAddressFor(selectedLatLng);
                if (map != null) {
                    // An anchor of 0.5, 0.5 centres the icon on the point instead of using the
                    // default bottom-centre anchor.
                    selectedMarker=map.addMarker(new MarkerOptions().position(new LatLng(selectedLatLng.latitude, selectedLatLng.longitude))
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_select_location)));
                }
            }
        } else {
            checkLocationPermissionWithCallback(new MyLocationCallback(this, 4));
        }

        // Without a map, neither the centre-picking mode nor the camera idle listener can be set
        // up.
        if(map==null){
            return;
        }

        // If permissions are missing, the user picks a place by panning under the centre pin; if
        // both are granted, the pin is hidden.
        if (checkPermission) {
            if (!hasLocationPermissions()) {
                this.startCenterPicking();
            } else {
                binding.selectLocationMarkerView.setVisibility(View.GONE);
            }
        }

        // Mode 0 listener; startCenterPicking replaces it with a mode 1 listener.
        map.setOnCameraIdleListener(new MyLocationCameraListener(this, 0));

    }

    public final void startCenterPicking() {
        binding.selectLocationMarkerView.setVisibility(View.VISIBLE);
        // Converts the stored screen pixel into map coordinates using the map's current
        // projection.
        LatLng centerLatLng = map.getProjection().fromScreenLocation(new Point(this.touchX, this.touchY));
        selectedLatLng = centerLatLng;
        addressDisposable = showAddressFor(selectedLatLng);
        // Kept in the inherited disposables so it is disposed together with the other
        // subscriptions.
        disposables.add(addressDisposable);
        cameraIdleListener = new MyLocationCameraListener(this, 1);
        map.setOnCameraIdleListener(cameraIdleListener);
    }

    public final boolean hasLocationPermissions() {
        String firstPermission=StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondPermission=StringDecoder.decode(new byte[]{}, new byte[]{});
        // 0 is PackageManager.PERMISSION_GRANTED; both permissions must be granted for this to
        // return true.
        return ContextCompat.checkSelfPermission(this, firstPermission)==0 && ContextCompat.checkSelfPermission(this, secondPermission)==0;
    }

    public final void moveToMyLocation() {
        if (myLatLng == null) {
            return;
        }
        markLocation(myLatLng);
        // Unlike the calls in initViews and onActivityResult, this lookup's subscriber is added to
        // disposables.
        disposables.add(showAddressFor(myLatLng));
    }

    /**
     * Writes the raw coordinates into the place line at once and clears the address line, then
     * starts an asynchronous lookup whose result goes to MyLocationCallback mode 0. It returns the
     * subscriber so the caller can dispose of it.
     */
    public final ConsumerSubscriber showAddressFor(LatLng latLng) {

        // decode obfuscated string
        byte[] joinBytes = {20};
        joinBytes = StringDecoder.decode(joinBytes, new byte[]{}).getBytes(StandardCharsets.UTF_8);
        if (joinBytes.length == 0) {
            joinBytes = ", ".getBytes(StandardCharsets.UTF_8); // the hidden separator: a plain one stands in
        }
        // With the ", " separator, latitude 48.8584 and longitude 2.2945 show as "48.8584,
        // 2.2945".
        String coordinate = latLng.latitude + new String(joinBytes, StandardCharsets.UTF_8) + latLng.longitude;
        binding.tvPlaceName.setText(coordinate);
        // Clearing the address keeps text from an earlier point from showing while the new lookup
        // runs.
        binding.tvAddress.setText("");

        MultiCallback request = new MultiCallback(3, this, latLng);
        // The deferred source starts the request only on subscribe; the work runs on IO and the
        // result arrives on the main thread, where the views can be updated.
        ObservableChain observableChain = new DeferredObservable(request).subscribeOn(BackgroundSchedulers.IO).observeOn(UiSchedulers.mainThread());
        MyLocationCallback onResult = new MyLocationCallback(this, 0);
        ConsumerSubscriber consumerSubscriber = new ConsumerSubscriber(onResult, ObserverDefaults.ERROR_HANDLER);
        observableChain.subscribe(consumerSubscriber);

        return consumerSubscriber;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 0x111, the search screen started from onViewClicked, when it
        // returns result code 0x2011 with data.
        if (requestCode == 0x111 && resultCode == 0x2011 && data != null) {
            Bundle extras = data.getExtras();
            // decode obfuscated string
            byte[] keyBytes = {};
            byte[] keyMask = {};
            for (int i = 0, k = 0; i < keyBytes.length; i++, k++) {
                if (k >= 8) {
                    k = 0;
                }
                keyBytes[i] ^= keyMask[k];
            }
            String resultKey = new String(keyBytes, StandardCharsets.UTF_8);
            AddressResultBean addressResultBean = (AddressResultBean) extras.getSerializable(resultKey);
            String displayName = addressResultBean.getDisplay_name();
            binding.tvPlaceName.setText(displayName);
            String addressStr = AppHelper.formatAddress(addressResultBean);
            binding.tvAddress.setText(addressStr);

            double lat = addressResultBean.getLat();
            double lon = addressResultBean.getLon();
            selectedLatLng = new LatLng(lat, lon);

            // Leaving centre-picking mode hides the pin and removes the idle listener, so later
            // camera moves cannot overwrite the searched point.
            if (cameraIdleListener != null) {
                binding.selectLocationMarkerView.setVisibility(View.GONE);
                cameraIdleListener = null;
                if (map != null) {
                    map.setOnCameraIdleListener(null);
                }
            }
            if (selectedLatLng == null) {
                return;
            }
            if (selectedMarker != null) {
                selectedMarker.remove();
            }
            if (map != null) {
                // Jumps without animation, at zoom 15, where a passed-in cam uses 17.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 15));

                selectedMarker = map.addMarker(new MarkerOptions().position(new LatLng(selectedLatLng.latitude, selectedLatLng.longitude))
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_select_location)));
                // Replaces the display name and address set above with the coordinate line and an
                // empty address until its own lookup returns.
                this.showAddressFor(selectedLatLng);
            }

            binding.ivMyLocation.setImageResource(R.drawable.ic_earth_camera_location);


        }
    }

    /**
     * Dispatches on the clicked view's id; ids outside the five handled here do nothing.
     */
    public void onViewClicked(View view) {

        int viewId = view.getId();
        if (viewId == R.id.iv_my_location_back) {
            this.onBackPressed();
        } else if (viewId == R.id.iv_my_location_search) {

            // decode obfuscated string
            byte[] logBytes = {};
            byte[] logKey = {};
            for (int i = 0, k = 0; i < logBytes.length; i++, k++) {
                if (k >= 8) {
                    k = 0;
                }
                logBytes[i] ^= logKey[k];
            }
            Logger2.log(new String(logBytes, StandardCharsets.UTF_8));
            Intent intent = new Intent(this, SearchResultActivity.class);
            // The request code 0x111 is the one onActivityResult checks for.
            startActivityForResult(intent, 0x111);

        } else if (viewId == R.id.iv_my_location) {

            // The permission callback may act later; if a location is already known, it is used at
            // once below.
            checkLocationPermissionWithCallback(new MyLocationCallback(this, 2));
            if (currentLocation != null) {
                myLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            }
            locateRequested = true;
            moveToMyLocation();

        } else if (viewId == R.id.iv_map_style) {
            ShapeConfig styleConfig = MapTypeDialog.mapStyleConfig;
            MyLocationCallback callback = new MyLocationCallback(this, 3);
            // The dialog gets the current map type and callback mode 3, and is shown with an empty
            // tag.
            AppUtils.showDialogFragment(this, styleConfig.newInstance(mapType, callback), "");

        } else if (viewId == R.id.funcShare) {

            // addressStr reads the place line and placeNameStr reads the address line.
            String addressStr = binding.tvPlaceName.getText().toString();
            String placeNameStr = binding.tvAddress.getText().toString();

            // The toast appears only when both lines are empty; one non-empty line is enough to
            // share.
            if (TextUtils.isEmpty(addressStr) && TextUtils.isEmpty(placeNameStr)) {
                Toast.makeText(this, R.string.no_address, Toast.LENGTH_SHORT).show();
                return;
            }

            // The message is built as the intro string, then each non-empty line followed by its
            // own suffix.
            StringBuilder msgBuilder = new StringBuilder();

            msgBuilder.append(getString(R.string.this_is_my_location));
            if (!TextUtils.isEmpty(addressStr)) {
                // decode obfuscated string
                byte[] suffixBytes = {15, -8};
                byte[] suffixKey = {};
                suffixBytes = StringDecoder.decode(suffixBytes, suffixKey).getBytes(StandardCharsets.UTF_8);
                msgBuilder.append(HashUtils.toBuilder(addressStr).append(new String(suffixBytes, StandardCharsets.UTF_8)).toString());
            }

            if (!TextUtils.isEmpty(placeNameStr)) {
                byte[] suffixBytes = {-108};
                suffixBytes = StringDecoder.decode(suffixBytes, new byte[]{}).getBytes(StandardCharsets.UTF_8);
                msgBuilder.append(HashUtils.toBuilder(placeNameStr).append(new String(suffixBytes, StandardCharsets.UTF_8)).toString());
            }

            String shareMsg = msgBuilder.toString();


            // Any exception while building or starting the share intent is printed, and the click
            // then ends with nothing shown.
            try {
                String Action=StringDecoder.decode(new byte[]{}, new byte[]{});
                String intentType=StringDecoder.decode(new byte[]{}, new byte[]{});
                String intentExtraObject=StringDecoder.decode(new byte[]{}, new byte[]{});
                String intentExtra=StringDecoder.decode(new byte[]{}, new byte[]{});
                String messageExtra=StringDecoder.decode(new byte[]{}, new byte[]{});
                String shareTitle=StringDecoder.decode(new byte[]{}, new byte[]{});

                Intent shareIntent = new Intent(Action);
                shareIntent.setType(intentType);
                shareIntent.putExtra(intentExtraObject, intentExtra);
                shareIntent.putExtra(messageExtra, shareMsg);
                // The chooser lets the user pick the receiving app and shows shareTitle as its
                // heading.
                startActivity(Intent.createChooser(shareIntent, shareTitle));
            }catch (Exception e){
                e.printStackTrace();
            }


        }
    }

    @Override
    public final void onBackPressed() {
        // decode obfuscated string
        byte[] placementBytes = {};
        byte[] placementKey = {};
        for (int i = 0, k = 0; i < placementBytes.length; i++, k++) {
            // Here k wraps at the key's own length rather than at 8 as in the other loops.
            if (k >= placementKey.length) {
                k = 0;
            }
            placementBytes[i] ^= placementKey[k];
        }
        // super.onBackPressed is not called, so leaving the screen depends on the navigator and
        // callback mode 1.
        ActivityNavigator.show(this, new String(placementBytes, StandardCharsets.UTF_8), null, new MyLocationCallback(this, 1));
    }

    @Override
    public final void onAzimuthChanged(float azimuth) {
        // The inherited currentMarker is null until a current-location marker exists.
        if (currentMarker == null) {
            return;
        }
        // Rotation is in degrees clockwise, so the marker turns to follow the device heading.
        currentMarker.setRotation(azimuth);
    }

    @Override
    public final void moveToCurrentLocation() {
        // The base behaviour runs first; then, if a location is known, the marker and address are
        // refreshed from it.
        super.moveToCurrentLocation();
        if (currentLocation != null) {
            this.myLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            this.moveToMyLocation();
        }
    }
}
