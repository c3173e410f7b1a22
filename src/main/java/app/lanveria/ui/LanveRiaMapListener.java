/*
 * Handles every callback of the camera map screen and acts on the fields and methods of the held
 * activity. The mode number chosen at construction matters only in onComplete: mode 0 finishes the
 * activity and any other mode plays the selected video. A marker tap reads the camera from the
 * marker's MarkerTag, logs events, shows the info window and may show the visit dialog once. An
 * info-window tap stores the same selection and starts navigation, passing along a new mode-2
 * listener. A map tap closes the filter panel. A returning activity result plays the video only
 * when billing reports it as unlocked.
 */
package app.lanveria.ui;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.Group;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaActivity;
import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.live.earth.map.cam.street.view.databinding.ActivityLanveRiaBinding;

import app.widget.ads.ExtendedListener;
import app.dialog.Action;
import app.dialog2.VisitDialog;
import app.util2.PrefsHelper;
import app.database.migration.Analytics;
import billing.BillingHelper;
import navigation.ActivityNavigator;
/* set aside until the build holds what it needs (an internal of the in-house ad library (its config callback: errors.ErrorInfo, config.AppConfig), which no registry here serves):
import errors.ErrorInfo;
import config.AppConfig;
*/
import codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import log.Logger2;

import java.nio.charset.StandardCharsets;

/**
 * One class implements all the map, dialog, action and result interfaces, so a single instance can
 * be registered for each of them. All instances share state only through the activity.
 */
public final class LanveRiaMapListener implements ExtendedListener, ActivityResultCallback, Action, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnCameraMoveStartedListener {
    /** The visit dialog's shown flag; its hidden key falls back to this name (the empty key is shared). */
    static final String VISIT_SHOWN_KEY = "visitDialogShown";

    // 0 closes the activity when the dialog is dismissed, every other mode plays the selected video
    public final int mode;
    /**
     * Holds the activity whose fields, such as selectedCam, binding and the animation flags, the
     * callbacks read and write.
     */
    public final LanveRiaActivity activity;

    public LanveRiaMapListener(LanveRiaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onComplete(boolean z) {
        LanveRiaActivity activity = this.activity;
        switch (mode) {
            case 0:
                String str = LanveRiaActivity.themeFilterKey;
                byte[] data = {};
                byte[] key = {};
                // Builds the null-check message by XORing each data byte with a key byte that
                // cycles every 8 positions; for example, index 9 uses key[1] because k is reset to
                // 0 at 8.
                for (int i = 0, k = 0; i < data.length; i++, k++) {
                    if (k >= 8) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                }
                // Throws a NullPointerException when the activity is null, so finish is never
                // reached with a null target.
                Intrinsics.checkNotNullParameter(activity, new String(data, StandardCharsets.UTF_8));
                activity.finish();
                break;
            default:
                String str2 = LanveRiaActivity.themeFilterKey;
                byte[] data2 = {};
                byte[] key2 = {};
                for (int i = 0, k = 0; i < data2.length; i++, k++) {
                    if (k >= 8) {
                        k = 0;
                    }
                    data2[i] ^= key2[k];
                }
                Intrinsics.checkNotNullParameter(activity, new String(data2, StandardCharsets.UTF_8));
                activity.playSelectedVideo();
                break;
        }
    }

    @Override
    public final void perform() {
        String str = LanveRiaActivity.themeFilterKey;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Is typed as the base map activity because only currentLocation, placeMarker and
        // markLocation are used here.
        BaseGoogleMapActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, message);
        if (activity.currentLocation != null) {
            // The preference defaults to false, so when the flag was never stored the location
            // goes through markLocation instead of the large marker icon.
            if (PrefsHelper.getBoolean(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                activity.placeMarker(new LatLng(activity.currentLocation.getLatitude(), activity.currentLocation.getLongitude()), R.drawable.ic_marker_current_location_large);
            } else {
                activity.markLocation(new LatLng(activity.currentLocation.getLatitude(), activity.currentLocation.getLongitude()));
            }
        }
    }

    /* set aside until the build holds what it needs (an internal of the in-house ad library (its config callback: errors.ErrorInfo, config.AppConfig), which no registry here serves):
    @Override
    public final void onLocationUpdate(AppConfig appConfig) {
    }

    @Override
    public final void onCameraIdle(ErrorInfo errorInfo) {
    }
    */

    @Override
    public final void onActivityResult(Object obj) {
        // The unchecked cast throws ClassCastException if the callback receives anything other
        // than an ActivityResult.
        ActivityResult result = (ActivityResult) obj;
        String str = LanveRiaActivity.themeFilterKey;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        LanveRiaActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, message);
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The result's code and data are never read, so a cancelled or a successful return is
        // treated alike. Only the refreshed billing state decides whether the video plays.
        BillingHelper.refresh();
        if (BillingHelper.isUnlocked()) {
            activity.playSelectedVideo();
        }
    }

    /* set aside until the build holds what it needs (an internal of the in-house ad library (the ad callbacks of Xc.s, under its minified name), which no registry here serves):
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowed() {
    }
    */

    @Override
    public final void onCameraMoveStarted(int i) {
        String str = LanveRiaActivity.themeFilterKey;
        byte[] data = {};
        byte[] key = {};
        for (int n = 0, k = 0; n < data.length; n++, k++) {
            if (k >= 8) {
                k = 0;
            }
            data[n] ^= key[k];
        }
        Intrinsics.checkNotNullParameter(activity, new String(data, StandardCharsets.UTF_8));
        // Stores the reason code that the map passes when a camera move starts, such as a gesture
        // or an API animation, in the activity's lastZoom field.
        activity.lastZoom = i;
    }

    @Override
    public final void onInfoWindowClick(Marker marker) {
        String str = LanveRiaActivity.themeFilterKey;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        LanveRiaActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, message);
        Intrinsics.checkNotNullParameter(marker, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A marker whose tag is missing or is not a MarkerTag sets selectedCam to null and
        // replaces any earlier selection.
        Object tag = marker.getTag();
        WorldCamDataBean worldCamDataBean = null;
        MarkerTag markerTag = tag instanceof MarkerTag ? (MarkerTag) tag : null;
        if (markerTag != null) {
            worldCamDataBean = markerTag.bean;
        }
        activity.selectedCam = worldCamDataBean;
        // Passes a fresh mode-2 listener, so a completion reported through it plays the selected
        // video instead of finishing the activity.
        ActivityNavigator.start(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), null, new LanveRiaMapListener(activity, 2));
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        String str = LanveRiaActivity.themeFilterKey;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        LanveRiaActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, message);
        // The animator starts only when the flag is set, and the flag is cleared at once, so later
        // map taps do not restart it.
        if (activity.animationStarted) {
            activity.pulseAnimator.start();
            activity.animationStarted = false;
        }
        // The binding is read again before each view access. If the binding is null at any step,
        // the method throws an uninitialized-property exception instead of returning.
        ActivityLanveRiaBinding activityLanveRiaBinding = activity.binding;
        if (activityLanveRiaBinding != null) {
            activityLanveRiaBinding.ivLanveRiaTheme.setSelected(false);
            ActivityLanveRiaBinding activityLanveRiaBinding2 = activity.binding;
            if (activityLanveRiaBinding2 != null) {
                activityLanveRiaBinding2.ivLanveRiaRegion.setSelected(false);
                activity.updateFilterButtons();
                ActivityLanveRiaBinding activityLanveRiaBinding3 = activity.binding;
                if (activityLanveRiaBinding3 != null) {
                    View clSearchTop = activityLanveRiaBinding3.groupLanveRiaFilter;
                    Intrinsics.checkNotNullExpressionValue(clSearchTop, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The value 8 is View.GONE, which hides the filter group and removes its space
                    // from the layout.
                    clSearchTop.setVisibility(8);
                    ActivityLanveRiaBinding activityLanveRiaBinding4 = activity.binding;
                    if (activityLanveRiaBinding4 != null) {
                        View bg = activityLanveRiaBinding4.earthMapShadow;
                        Intrinsics.checkNotNullExpressionValue(bg, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        bg.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // This throw is unreachable because throwUninitializedPropertyAccessException
                    // always throws; it only satisfies the compiler's flow check.
                    throw null;
                }
                byte[] data = {};
                byte[] key = {};
                for (int i = 0, k = 0; i < data.length; i++, k++) {
                    if (k >= 8) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                }
                Intrinsics.throwUninitializedPropertyAccessException(new String(data, StandardCharsets.UTF_8));
                throw null;
            }
            byte[] data = {};
            byte[] key = {};
            for (int i = 0, k = 0; i < data.length; i++, k++) {
                if (k >= 8) {
                    k = 0;
                }
                data[i] ^= key[k];
            }
            Intrinsics.throwUninitializedPropertyAccessException(new String(data, StandardCharsets.UTF_8));
            throw null;
        }
        // Is reached only when the binding is null on the first read, before any filter button is
        // deselected.
        byte[] data = {};
        byte[] key = {};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        Intrinsics.throwUninitializedPropertyAccessException(new String(data, StandardCharsets.UTF_8));
        throw null;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        String str = LanveRiaActivity.themeFilterKey;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        LanveRiaActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, message);
        Intrinsics.checkNotNullParameter(marker, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Both activity flags are set on every marker tap, before the tag is checked.
        activity.mapEnabled = true;
        activity.pendingLoad = true;
        byte[] data = {};
        byte[] key = {};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        Logger2.logEvent(new String(data, StandardCharsets.UTF_8));
        Logger2.logParamEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Analytics.track();
        // Info-window anchor coordinates are fractions of the marker image, so 0.5 centers the
        // window horizontally and 1.1 puts its anchor a tenth of the image height below the bottom
        // edge.
        marker.setInfoWindowAnchor(0.5f, 1.1f);
        marker.showInfoWindow();
        // Makes the marker icon fully transparent, so only its info window stays visible.
        marker.setAlpha(0.0f);
        Object tag = marker.getTag();
        MarkerTag markerTag = tag instanceof MarkerTag ? (MarkerTag) tag : null;
        activity.selectedCam = markerTag != null ? markerTag.bean : null;
        WorldCamDataBean worldCamDataBean = activity.selectedCam;
        // The title event is logged only when a camera is selected and that camera has a title.
        if (worldCamDataBean != null && worldCamDataBean.getTitle() != null) {
            WorldCamDataBean worldCamDataBean2 = activity.selectedCam;
            Intrinsics.checkNotNull(worldCamDataBean2);
            String title = worldCamDataBean2.getTitle();
            byte[] titleData = {};
            byte[] titleKey = {};
            for (int i = 0, k = 0; i < titleData.length; i++, k++) {
                if (k >= 8) {
                    k = 0;
                }
                titleData[i] ^= titleKey[k];
            }
            Logger2.logParamEvent(new String(titleData, StandardCharsets.UTF_8), title);
        }
        // The visit dialog appears only while the stored flag is false. The flag is written right
        // after show(), so every later tap skips the dialog even if the first one was dismissed at
        // once.
        if (!PrefsHelper.getBoolean(activity, StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), VISIT_SHOWN_KEY), false)) {
            new VisitDialog(activity, activity).show();
            PrefsHelper.putBoolean(activity, StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), VISIT_SHOWN_KEY), true);
        }
        // Returning false lets the map also run its default marker handling, which centers the
        // camera on the marker and opens its info window.
        return false;
    }
}
