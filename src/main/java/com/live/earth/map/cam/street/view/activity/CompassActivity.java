/*
 * Shows a compass screen that turns a dial image from device sensors, writes the heading as
 * degrees plus a direction label, and shows the device position and address. onCreate builds the
 * view binding, hands the dial view to a CompassSensor and starts a native ad load. onResume
 * registers the sensors and asks for location, and onStop unregisters them and detaches from the
 * shared LocationTracker. refreshLocation picks the most accurate last-known position (or one
 * given to setLocation) and starts a background lookup whose result reaches the main thread
 * through the stored subscriber, which onDestroy disposes.
 */
package com.live.earth.map.cam.street.view.activity;

import click.ViewClickAdapter;

import navigation.ActivityNavigator;

import reactive.ObservableChain;

import app.compass.AngleListener;
import app.compass.CompassSensor;
import app.compass.StateCallback;

import app.dialog.DispatchTask;

import app.dialog2.CallbackDispatcher;

import maputils.LocationResultListener;
import app.maputils.LocationTracker;
import app.maputils.TrackerLocationCallback;

import app.util2.AdLoader;

import schedulers.BackgroundSchedulers;

/* set aside until the build holds what it needs (an internal of several SDKs, R8-merged under minified interfaces (app.widget.ads.MultiTypeHandler, H1.b_2, pb.e, ...), which no registry here serves):
import app.widget.ads.MultiTypeHandler;
*/

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.gyf.immersionbar.ImmersionBar;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.databinding.ActivityCompassBinding;
import com.live.earth.map.cam.street.view.databinding.NativeAdSmallBinding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import location.LocationHelper;

import mainthread.UiSchedulers;

import disposal.Disposer;

import functions.ObserverDefaults;

import observer.ConsumerSubscriber;

import source.DeferredObservable;

import consumer.ErrorConsumer;

import strings.HashUtils;

import codec.StringDecoder;

import keys.ByteStringDecoder;

import log.Logger2;

import dialog.AlertDialogBuilder;

import app.handler.MultiHandler;

import app.callback3.CallbackAdapter2;

/**
 * Acts as its own angle, state and location-result callback, so the sensor and location helpers
 * call back into this activity directly.
 */
public class CompassActivity extends BaseActivity implements AngleListener, StateCallback, LocationResultListener {
    /**
     * Set only once every required view is found in onCreate; the later lifecycle methods and
     * callbacks use it without a null check.
     */
    public ActivityCompassBinding binding;

    public static final int DEFAULT_CODE = 0;

    /**
     * Created in onCreate, registered for sensor events in onResume and unregistered in onStop.
     */
    public CompassSensor compassSensor;
    /**
     * Holds the subscription of the newest background lookup so that a later refresh or onDestroy
     * can dispose it.
     */
    public ConsumerSubscriber subscriber;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The splash screen is installed before super.onCreate, which the splash screen API
        // requires.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the root becomes the content view itself and later needs the
        // ConstraintLayout cast.
        View rootView = getLayoutInflater().inflate(R.layout.activity_compass, null, false);
        // 逐个查找必需的子视图，缺失时在方法末尾抛出异常
        int missingId = R.id.adContainer;
        LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.adContainer);
        if (adContainer != null) {
            missingId = R.id.banner;
            FrameLayout banner = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.banner);
            if (banner != null) {
                missingId = R.id.gl_center_vertical;
                // Views tested only for presence, such as this guideline, fail inflation when
                // absent but are not passed into the binding.
                if ((Guideline) ViewBindings.findChildViewById(rootView, R.id.gl_center_vertical) != null) {
                    missingId = R.id.group_coordinate;
                    Group groupCoordinate = (Group) ViewBindings.findChildViewById(rootView, R.id.group_coordinate);
                    if (groupCoordinate != null) {
                        missingId = R.id.group_location;
                        Group groupLocation = (Group) ViewBindings.findChildViewById(rootView, R.id.group_location);
                        if (groupLocation != null) {
                            missingId = R.id.iv_back;
                            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
                            if (ivBack != null) {
                                missingId = R.id.iv_compass;
                                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_compass) != null) {
                                    missingId = R.id.iv_compass_dial;
                                    ImageView ivCompassDial = (ImageView) ViewBindings.findChildViewById(rootView,
                                            R.id.iv_compass_dial);
                                    if (ivCompassDial != null) {
                                        missingId = R.id.iv_compass_fg;
                                        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_compass_fg)
                                                != null) {
                                            missingId = R.id.iv_compass_pointer;
                                            if ((ImageView) ViewBindings.findChildViewById(rootView,
                                                    R.id.iv_compass_pointer) != null) {
                                                missingId = R.id.iv_compass_shadow;
                                                if ((ImageView) ViewBindings.findChildViewById(rootView,
                                                        R.id.iv_compass_shadow) != null) {
                                                    missingId = R.id.iv_locate;
                                                    if ((ImageView) ViewBindings.findChildViewById(rootView,
                                                            R.id.iv_locate) != null) {
                                                        missingId = R.id.status_bar_view;
                                                        View statusBarView = ViewBindings.findChildViewById(rootView,
                                                                R.id.status_bar_view);
                                                        if (statusBarView != null) {
                                                            missingId = R.id.tv_address;
                                                            TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView,
                                                                    R.id.tv_address);
                                                            if (tvAddress != null) {
                                                                missingId = R.id.tv_compass_bearing;
                                                                TextView tvCompassBearing = (TextView) ViewBindings.findChildViewById(rootView,
                                                                        R.id.tv_compass_bearing);
                                                                if (tvCompassBearing != null) {
                                                                    missingId = R.id.tv_latitude;
                                                                    TextView tvLatitude = (TextView) ViewBindings.findChildViewById(rootView,
                                                                            R.id.tv_latitude);
                                                                    if (tvLatitude != null) {
                                                                        missingId = R.id.tv_longitude;
                                                                        TextView tvLongitude = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                R.id.tv_longitude);
                                                                        if (tvLongitude != null) {
                                                                            missingId = R.id.tv_page_title;
                                                                            if ((TextView) ViewBindings.findChildViewById(rootView,
                                                                                    R.id.tv_page_title) != null) {
                                                                                // Every required child was found, so the root can
                                                                                // now be wrapped in the binding together with the
                                                                                // views it stores.
                                                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                binding = new ActivityCompassBinding(root,
                                                                                        adContainer, banner, groupCoordinate, groupLocation, ivBack,
                                                                                        ivCompassDial, statusBarView, tvAddress, tvCompassBearing, tvLatitude,
                                                                                        tvLongitude);

                                                                                // The content view is set before the status bar
                                                                                // setup below, which pads the back icon and its view
                                                                                // against the system bar.
                                                                                setContentView(root);

                                                                                // Dark status bar icons are requested, the back icon
                                                                                // is used as the title bar so it sits below the
                                                                                // status bar, and init applies the settings.
                                                                                ImmersionBar bar = ImmersionBar.with(this);
                                                                                bar.statusBarDarkFont(true);
                                                                                ImageView titleView = binding.ivBack;
                                                                                if (titleView != null) {
                                                                                    bar.titleBar(titleView);
                                                                                }
                                                                                bar.fitsSystemWindows(false);
                                                                                bar.init();

                                                                                // 初始化传感器管理器
                                                                                (compassSensor = new CompassSensor(this, this, this)).compassImage = binding.ivCompassDial;
                                                                                // XOR 解码字符串
                                                                                byte[] data = {};
                                                                                byte[] key = {};
                                                                                int index = 0;
                                                                                int keyIndex = 0;
                                                                                // XORs each data byte with the key byte at the same
                                                                                // position, and the key index wraps to 0 after eight
                                                                                // bytes, so the key repeats every eight bytes.
                                                                                while (index < data.length) {
                                                                                    if (keyIndex >= 8) {
                                                                                        keyIndex = 0;
                                                                                    }
                                                                                    data[index] ^= key[keyIndex];
                                                                                    index++;
                                                                                    keyIndex++;
                                                                                }
                                                                                Charset charset = StandardCharsets.UTF_8;
                                                                                // The decoded text is only written to the log and
                                                                                // has no effect on the screen.
                                                                                Logger2.info(new String(data, charset));
                                                                                // The back icon gets a shared click adapter chosen
                                                                                // by the code 6; its action is defined by that
                                                                                // adapter.
                                                                                binding.ivBack.setOnClickListener(new ViewClickAdapter(this, 6));
                                                                                /* set aside until the build holds what it needs (an internal of several SDKs, R8-merged under minified interfaces (app.widget.ads.MultiTypeHandler, H1.b_2, pb.e, ...), which no registry here serves):
                                                                                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this, 3);
                                                                                dialogBuilder.setTexts(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                                                dialogBuilder.setOnConfirmListener(new MultiTypeHandler(this, 29));
                                                                                */

                                                                                // 原生广告
                                                                                ActivityCompassBinding currentBinding = binding;
                                                                                // The ad goes into adContainer, with the banner
                                                                                // frame passed along to the loader as well.
                                                                                LinearLayout adLayout = currentBinding.adContainer;
                                                                                String adUnit = StringDecoder.decode(new byte[]{}, new byte[]{});
                                                                                // A fresh small native ad layout is inflated for
                                                                                // each activity creation and given to the loader
                                                                                // with the decoded ad unit string.
                                                                                NativeAdSmallBinding nativeBinding = NativeAdSmallBinding.bind(getLayoutInflater().inflate(R.layout.native_ad_small, null, false));
                                                                                AdLoader.loadNativeAd(this, adLayout, currentBinding.banner, adUnit, nativeBinding);
                                                                                // Returning here is the only way out of onCreate
                                                                                // that avoids the exception below.
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The failed id from the lookup chain is turned into its full resource name for the error
        // message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // The decoded prefix is joined with the resource name, so the message states which
        // required view was missing from the layout.
        String message = new String(data, charset).concat(resourceName);
        throw new NullPointerException(message);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 200 is handled, and both permission checks must return 0, the value of
        // PERMISSION_GRANTED, before location work resumes.
        if (requestCode == 200 && ContextCompat.checkSelfPermission(selfActivity, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0 && ContextCompat.checkSelfPermission(selfActivity, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
            LocationHelper.ensureLocation(this, this);
            // After the grant the location request is repeated and the screen is refreshed at once
            // from any last-known position.
            this.refreshLocation();
        }
    }

    @Override
    public final void onBackPressed() {
        // Unlike the other decode loops, this one wraps the key index at the key's own length
        // instead of at eight.
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // Back presses show a dialog whose outcome is handled by the dispatcher with code 28, not
        // by the default back handling.
        ActivityNavigator.showDialog(this, new String(data, charset), null, new CallbackDispatcher(this, 28));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing the pending lookup keeps a late result from reaching the views of a destroyed
        // activity.
        ConsumerSubscriber current = this.subscriber;
        if (current != null) {
            Disposer.dispose(current);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CompassSensor sensor = this.compassSensor;
        if (sensor != null) {
            SensorManager sensorManager = sensor.sensorManager;
            // Delay value 1 is SENSOR_DELAY_GAME; the accelerometer and the magnetometer are
            // registered with the same listener and rate.
            sensorManager.registerListener(sensor, sensor.accelerometer, 1);
            sensorManager.registerListener(sensor, sensor.magnetometer, 1);
        }
        // Location is requested again on every resume, so a returning user gets an updated
        // position.
        LocationHelper.ensureLocation(this, this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        CompassSensor sensor = this.compassSensor;
        if (sensor != null) {
            // Unregistering with only the listener removes it from both sensors at once.
            sensor.sensorManager.unregisterListener(sensor);
        }
        // The tracker is shared through getInstance, so updates are removed only when both its
        // client and its callback are set.
        LocationTracker tracker = LocationTracker.getInstance();
        FusedLocationProviderClient fusedClient = tracker.client;
        if (fusedClient != null) {
            TrackerLocationCallback locationCallback = tracker.task;
            if (locationCallback != null) {
                fusedClient.removeLocationUpdates(locationCallback);
            }
        }
        // Clearing the listener stops the tracker from delivering results to this stopped
        // activity.
        tracker.listener = null;
    }

    @Override
    public final void onAngleChanged(float f) {
        // Maps the heading in degrees to one of eight direction labels; for example 100 falls in
        // 68 to 112 and gives the east label, and 350 is above 337 and gives north.
        String direction = ((f >= 0.0f && f < 23.0f) || (f <= 360.0f && f > 337.0f)) ? this.getString(R.string.n_c) : ((f >= 293.0f && f <= 337.0f) ? this.getString(R.string.nw_c) : ((f >= 248.0f && f <= 292.0f) ? this.getString(R.string.w_c) : ((f >= 203.0f && f <= 247.0f) ? this.getString(R.string.sw_c) : ((f >= 158.0f && f <= 202.0f) ? this.getString(R.string.s_c) : ((f >= 113.0f && f <= 157.0f) ? this.getString(R.string.se_c) : ((f >= 68.0f && f <= 112.0f) ? this.getString(R.string.e_c) : ((f >= 23.0f && f <= 67.0f) ? this.getString(R.string.ne_c) : null)))))));
        // The cast truncates, so 359.9 is shown as 359 while still counting as north.
        StringBuilder builder = new StringBuilder().append((int) f);
        byte[] data = {-92, -102};
        byte[] key = {};
        // The two stored bytes are decoded into the separator placed between the number and the
        // label.
        data = StringDecoder.decode(data, key).getBytes(StandardCharsets.UTF_8);
        Charset charset = StandardCharsets.UTF_8;
        // The degrees, the separator and the direction label are joined into the single bearing
        // text.
        String message = HashUtils.combine(builder, new String(data, charset), direction);
        binding.tvCompassBearing.setText(message);
    }

    public final void refreshLocation() {
        Location location = null;
        // The provider scan runs only when no position is cached; a position set by setLocation
        // skips it and its offset.
        if (lastLocation == null) {
            if (locationManager != null) {
                // Only enabled providers are asked, and each one's last-known fix is compared with
                // the best found so far.
                List<String> providers = locationManager.getProviders(true);
                for (String provider : providers) {
                    Location location2;
                    if (ContextCompat.checkSelfPermission(this,
                            StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                        ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Providers without a last-known fix are skipped, so the result stays null
                    // when none has one.
                    if ((location2 = locationManager.getLastKnownLocation(provider)) == null)
                        continue;
                    // A smaller accuracy value is a tighter radius, so a fix replaces the current
                    // best only when strictly better; on a tie the earlier provider wins.
                    if (location != null && !(location2.getAccuracy() < location.getAccuracy()))
                        continue;
                    location = location2;
                }

                if (location != null) {
                    double lat = location.getLatitude();
                    double lng = location.getLongitude();

                    final double PI = Math.PI;
                    final double R = 6378245.0;
                    final double EE = 0.00669342162296594323;
                    // 仅在该经纬度范围内做坐标偏移转换
                    if (!(lng < 72.004) && !(lng > 137.8347) && !(lat < 0.8293) && !(lat > 55.8271)) {
                        // Both offset series are measured from longitude 105 and latitude 35; at
                        // exactly that point the sine terms vanish, leaving transformedC of -100
                        // and transformedD of 300.
                        double magicX = lng - 105.0;
                        double magicY = lat - 35.0;
                        double transformedC = -100.0 + 2.0 * magicX + 3.0 * magicY + 0.2 * magicY * magicY + 0.1 * magicX * magicY + 0.2 * Math.sqrt(Math.abs(magicX));
                        transformedC += (20.0 * Math.sin(6.0 * magicX * PI) + 20.0 * Math.sin(2.0 * magicX * PI)) * 2.0 / 3.0;
                        transformedC += (20.0 * Math.sin(magicY * PI) + 40.0 * Math.sin(magicY / 3.0 * PI)) * 2.0 / 3.0;
                        transformedC += (160.0 * Math.sin(magicY / 12.0 * PI) + 320 * Math.sin(magicY * PI / 30.0)) * 2.0 / 3.0;
                        double transformedD = 300.0 + magicX + 2.0 * magicY + 0.1 * magicX * magicX + 0.1 * magicX * magicY + 0.1 * Math.sqrt(Math.abs(magicX));
                        transformedD += (20.0 * Math.sin(6.0 * magicX * PI) + 20.0 * Math.sin(2.0 * magicX * PI)) * 2.0 / 3.0;
                        transformedD += (20.0 * Math.sin(magicX * PI) + 40.0 * Math.sin(magicX / 3.0 * PI)) * 2.0 / 3.0;
                        transformedD += (150.0 * Math.sin(magicX / 12.0 * PI) + 300.0 * Math.sin(magicX / 30.0 * PI)) * 2.0 / 3.0;
                        // The ellipsoid term sin squared of the latitude, scaled by EE, gives the
                        // radii used to turn both offsets into degrees.
                        double radLat = lat / 180.0 * PI;
                        double magic = Math.sin(radLat);
                        magic = 1 - EE * magic * magic;
                        double sqrtMagic = Math.sqrt(magic);
                        // Dividing by the meridian radius times pi over 180 gives degrees of
                        // latitude; at latitude 35, a value of -100 becomes about -0.0009 degrees.
                        transformedC = (transformedC * 180.0) / ((R * (1 - EE)) / (magic * sqrtMagic) * PI);
                        // The east-west offset uses the parallel radius including cos of the
                        // latitude; at latitude 35, a value of 300 becomes about +0.0033 degrees
                        // of longitude.
                        transformedD = (transformedD * 180.0) / (R / sqrtMagic * Math.cos(radLat) * PI);
                        // Each shifted coordinate passes through the shared normalize helper
                        // before it is written back into the location.
                        lat = ByteStringDecoder.normalize(lat + transformedC);
                        lng = ByteStringDecoder.normalize(lng + transformedD);
                    }
                    location.setLatitude(lat);
                    location.setLongitude(lng);
                }
            }
            // The chosen fix, offset or not, is cached even when null, so the next call scans
            // again only if nothing was found.
            lastLocation = location;
        }

        if (lastLocation != null) {
            // The UI update with code 22 is posted to the main thread before the background lookup
            // starts.
            runOnUiThread(new DispatchTask(this, 22));

            // Any earlier lookup is disposed first, so only the newest result can update the
            // screen.
            ConsumerSubscriber current = this.subscriber;
            if (current != null) {
                Disposer.dispose(current);
            }

            // The deferred work runs on the IO scheduler, and its result is delivered on the main
            // thread.
            ObservableChain chain = new DeferredObservable(new CallbackAdapter2(this, 0))
                    .subscribeOn(BackgroundSchedulers.IO)
                    .observeOn(UiSchedulers.mainThread());
            MultiHandler resultHandler = new MultiHandler(this, 26);
            ErrorConsumer errorHandler = ObserverDefaults.ERROR_HANDLER;
            // Results go to the handler with code 26, and errors go to the shared default error
            // handler.
            ConsumerSubscriber newSubscriber = new ConsumerSubscriber(resultHandler, errorHandler);
            chain.subscribe(newSubscriber);
            // The subscriber is stored only after subscribe, so a later refresh or onDestroy
            // disposes this one.
            this.subscriber = newSubscriber;
        } else {
            // With no position at all, both the coordinate group and the address group are hidden.
            binding.groupCoordinate.setVisibility(View.GONE);
            binding.groupLocation.setVisibility(View.GONE);
        }
    }

    public final void setLocation(double latitude, double longitude) {
        // A coordinate of exactly 0.0 is treated as missing; for example setLocation(0.0, 51.5)
        // keeps the old cached position and only refreshes.
        if (latitude != 0.0 && longitude != 0.0) {
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // A new Location built under the decoded provider name replaces any cached one, and
            // only its two coordinates are set.
            lastLocation = new Location(new String(data, charset));
            lastLocation.setLatitude(latitude);
            lastLocation.setLongitude(longitude);
        }

        // Because lastLocation is now set, refreshLocation skips the provider scan and the offset
        // and goes straight to the UI update and lookup.
        this.refreshLocation();
    }
}
