/*
 * Bundles many unrelated deferred calls into one Runnable class: a mode code and two objects are
 * stored, and run casts them to the types that mode expects before calling a static helper. Most
 * modes treat target as the receiver and payload as the argument, but modes 2 and 4 reverse that.
 * Modes 24 and 25 do work inline: they store a PromoConfig on the UpdateManager, work out whether
 * an update should be offered, and post that result back through MainThreadHandler as a
 * TaskRunnable.
 */
package app.callbacks3;

import app.di.DeviceInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.applovin.impl.d7_2;
import com.applovin.impl.e0;
import com.applovin.impl.f3_2;
import com.applovin.impl.h2_2;
import com.applovin.impl.j4_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.p1;
import com.applovin.impl.q0;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.impl.t1_2;
import com.applovin.impl.v3_2;
import com.applovin.impl.w2_2;
import com.applovin.impl.w7_2;
import com.applovin.impl.x5;
import com.applovin.impl.y5;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.BatteryMonitorObserver;
import com.mapbox.common.battery.AndroidBatteryMonitor;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;

import app.threading.MainThreadHandler;

import app.dispatch2.TaskRunnable;

import codec.StringDecoder;

import app.updater.PromoCallback;
import app.updater.PromoConfig;
import app.updater.UpdateManager;
import app.updater.WeakPromoCallback;

import java.lang.ref.WeakReference;

// Generic runnable carrying an operation code and two arguments.
public final class MultiActionRunnable implements Runnable {

    /**
     * Selects the case in run; values above 28 or below 0 fall to the default branch, which casts
     * target to mediation.c.
     */
    public final int mode;
    /**
     * Usually the argument of the helper call; in modes 2 and 4 it is the receiver object instead.
     */
    public final Object payload;
    /**
     * Declared as Object so one class can carry any receiver; the cast in run fails with
     * ClassCastException if its runtime type doesn't match the mode.
     */
    public final Object target;

    /**
     * A Context argument binds to this overload rather than the Object one because it is the more
     * specific match; both assign the same fields.
     */
    public MultiActionRunnable(int mode, Context context, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.target = context;
    }

    @Override
    public final void run() {
        Object arg1 = payload;
        Object arg2 = target;

        // Each case casts before calling, so a mismatched pair throws at the cast and the helper
        // is never reached; null passes every cast and reaches the helper as is.
        switch (mode) {
            case 0:
                d7_2.c((Context) arg2, (String) arg1);
                break;

            case 1:
                e0.k((e0) arg2, (View) arg1);
                break;

            case 2:
                f3_2.b((f3_2) arg1, (Context) arg2);
                break;

            case 3:
                h2_2.e((h2_2) arg2, (AppLovinAd) arg1);
                break;

            case 4:
                h2_2.a((h2_2) arg1, (Context) arg2);
                break;

            case 5:
                j4_2.c((j4_2) arg2, (j4_2.b_2) arg1);
                break;

            case 6:
                l2_2.k((AppLovinPostbackListener) arg2, (String) arg1);
                break;

            case 7:
                l2_2.u((AppLovinNativeAdLoadListener) arg2, (AppLovinError) arg1);
                break;

            case 8:
                l2_2.j((AppLovinAdClickListener) arg2, (AppLovinAd) arg1);
                break;

            case 9:
                l2_2.f((AppLovinAdVideoPlaybackListener) arg2, (AppLovinAd) arg1);
                break;

            case 10:
                l2_2.D((AppLovinAdDisplayListener) arg2, (String) arg1);
                break;

            case 11:
                l2_2.n((AppLovinNativeAdEventListener) arg2, (AppLovinNativeAd) arg1);
                break;

            case 12:
                p1.a((p1) arg2, (String) arg1);
                break;

            case 13:
                q0.a((q0) arg2, (Activity) arg1);
                break;

            case 14:
                t1_2.D((t1_2) arg2, (String) arg1);
                break;

            case 15:
                v3_2.a((v3_2) arg2, (WebView) arg1);
                break;

            case 16:
                v3_2.f((v3_2) arg2, (String) arg1);
                break;

            case 17:
                w7_2.a((w7_2) arg2, (WeakReference) arg1);
                break;

            case 18:
                x5.m((x5) arg2, (MaxErrorImpl) arg1);
                break;

            case 19:
                y5.e((y5) arg2, (MaxErrorImpl) arg1);
                break;

            case 20:
                AndroidBatteryMonitor.a((BatteryMonitorObserver) arg2, (Expected) arg1);
                break;

            case 21:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) arg2, (MotionEvent) arg1);
                break;

            case 22:
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) arg2, (WebView) arg1);
                break;

            case 23:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) arg2, (AppLovinAd) arg1);
                break;

            // Example: an enabled, non-mandatory, silent config with attempts 3 and manager state
            // 1, where an update is available, gives hasUpdate true because 3 > 1; any negative
            // attempts value gives true regardless of state.
            case 24: {
                PromoCallback config = (PromoCallback) arg2;
                boolean hasUpdate = false;

                PromoConfig cfg = (PromoConfig) arg1;
                // The config is stored on the manager before it is checked, so a null or disabled
                // config still replaces the previous one.
                config.manager.promoConfig = cfg;
                // A null config, or one whose enabled flag is false, leaves hasUpdate false;
                // unboxing throws NullPointerException if enabled itself is null.
                boolean enabled = cfg != null && cfg.enabled.booleanValue();

                if (enabled) {
                    UpdateManager manager = config.manager;

                    // Mandatory updates skip the silent and intent checks and depend only on
                    // isUpdateAvailable for DeviceInfo.CURRENT.
                    if (manager.isMandatory()) {
                        hasUpdate = manager.isUpdateAvailable(DeviceInfo.CURRENT);
                    } else {
                        PromoConfig local = manager.promoConfig;
                        // Reads manager.promoConfig, which was set to cfg just above, so this
                        // tests cfg's silent flag.
                        boolean autoInstall = local != null && local.silent.booleanValue();

                        if (!autoInstall) {
                            // Without a live activity behind the weak reference the non-silent
                            // path leaves hasUpdate false.
                            if (manager.activityRef != null && manager.activityRef.get() != null) {
                                Intent intent = ((Activity) manager.activityRef.get()).getIntent();

                                // Needs the activity's intent to be non-null, an update to be
                                // available, and both the intent action and one of its categories
                                // to match strings from StringDecoder.
                                if (intent != null && manager.isUpdateAvailable(DeviceInfo.CURRENT)) {
                                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intent.getAction())
                                            && intent.hasCategory(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        hasUpdate = true;
                                    }
                                }
                            }
                        } else {
                            // Silent path: no activity is needed, only an available update and an
                            // attempts value that allows it.
                            if (manager.isUpdateAvailable(DeviceInfo.CURRENT)) {
                                PromoConfig current = manager.promoConfig;

                                if (current != null) {
                                    hasUpdate = current.attempts < 0 || current.attempts > manager.state;
                                }
                            }
                        }
                    }
                }

                // The result is posted even when false, so the PromoCallback hears back on the
                // main thread for every outcome; TaskRunnable mode 7 carries it.
                MainThreadHandler.getInstance().post(new TaskRunnable(config, hasUpdate, 7));
                break;
            }

            // Unlike mode 24 this ignores the enabled, mandatory and silent settings; it stores
            // the config and reports only isUpdateAvailable.
            case 25: {
                WeakPromoCallback weak = (WeakPromoCallback) arg2;
                UpdateManager manager = weak.manager;

                manager.promoConfig = (PromoConfig) arg1;

                boolean hasUpdate = manager.isUpdateAvailable(DeviceInfo.CURRENT);

                // TaskRunnable mode 8 receives the WeakPromoCallback and the flag.
                MainThreadHandler.getInstance().post(new TaskRunnable(weak, hasUpdate, 8));
                break;
            }

            case 26:
                UnityAdsImplementation.a((IUnityAdsLoadListener) arg2, (String) arg1);
                break;

            case 27:
                MediationServiceImpl.b_2.a((MediationServiceImpl.b_2) arg2, (MaxAd) arg1);
                break;

            case 28:
                com.applovin.impl.mediation.b_2.a((com.applovin.impl.mediation.b_2) arg2, (w2_2) arg1);
                break;

            // Catch-all: any mode not listed, negatives included, treats target as mediation.c and
            // payload as w2_2.
            default:
                com.applovin.impl.mediation.c.a((com.applovin.impl.mediation.c) arg2, (w2_2) arg1);
                break;
        }
    }

    /**
     * Used for every mode whose target isn't statically a Context; parameters come in the same
     * order as the other constructor.
     */
    public MultiActionRunnable(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }
}
