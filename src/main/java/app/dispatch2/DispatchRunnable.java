package app.dispatch2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.HandlerThread;
import android.view.View;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.view.ViewGroupKt;

import codec.StringDecoder;

/* set aside until the build holds what it needs (an internal of AppLovin (com.applovin.mediation.nativeAds.MaxNativeAdView), which no registry here serves):
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
*/
import com.live.earth.map.cam.street.view.activity.sub.SubscribeNewActivity;
import com.live.earth.map.cam.street.view.application.Application;
import com.live.earth.map.cam.street.view.databinding.ActivitySubscribeNewBinding;
/* set aside until the build holds what it needs (an internal of Yandex Mobile Ads (com.yandex.mobile.ads.impl.ac_2), which no registry here serves):
import com.yandex.mobile.ads.impl.ac_2;
import com.yandex.mobile.ads.impl.cf1;
import com.yandex.mobile.ads.impl.i01;
import com.yandex.mobile.ads.impl.ik0;
import com.yandex.mobile.ads.impl.kf1;
import com.yandex.mobile.ads.impl.kg1;
import com.yandex.mobile.ads.impl.n82;
import com.yandex.mobile.ads.impl.os;
import com.yandex.mobile.ads.impl.qy;
import com.yandex.mobile.ads.impl.rd2;
*/

import config.AppConfig;

/* set aside until the build holds what it needs (an internal of DivKit under a name that the minifier gave it (divview.OnSuccessCallback), which no registry here serves):
import divview.OnSuccessCallback;
import divview.Subscription;
*/

/* set aside until the build holds what it needs (famous.FamousPageState, which neither the first commit nor a served library holds):
import famous.FamousPageState;
*/

/* set aside until the build holds what it needs (an internal of SDK code under a renamed name (hashing.HashUtils: a merged helper whose other callers build strings for Mapbox's style source and an ad SDK's video paths; here called on an observer of the tracker of case 13, before a minified throw), which no registry here serves):
import hashing.HashUtils;
*/

/* set aside until the build holds what it needs (an internal of AppMetrica (io.appmetrica.analytics.impl.j2_2), which no registry here serves):
import io.appmetrica.analytics.impl.j2_2;
import io.appmetrica.analytics.impl.p1;
import io.appmetrica.analytics.impl.t0;
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.reporterextension.internal.ReporterExtensionClientModuleEntryPoint;
*/

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import packages.PackageFilter;

/* set aside until the build holds what it needs (pending.PendingAction, which neither the first commit nor a served library holds):
import pending.PendingAction;
*/

/* set aside until the build holds what it needs (result.LazyHolder, which neither the first commit nor a served library holds):
import result.LazyHolder;
*/

/* set aside until the build holds what it needs (sched.ScheduledTask, which neither the first commit nor a served library holds):
import sched.ScheduledTask;
*/

/* set aside until the build holds what it needs (tasks.HolderTasks, which neither the first commit nor a served library holds):
import tasks.HolderTasks;
*/

import kotlin.jvm.internal.Intrinsics;

/* set aside until the build holds what it needs (an internal of an SDK's view-visibility tracker under a renamed name (visibility.ViewTracker: the tracker whose observers case 13 runs over, with a WeakHashMap of visible views and an update-pending flag, beside DivKit's case 12), which no registry here serves):
import visibility.ViewTracker;
*/

/* set aside until the build holds what it needs (an internal of DivKit under a renamed name (visitor.ViewVisitors: what hands each child to its ReleaseViewVisitor, got by getReleaseViewVisitor$div_release in case 12), which no registry here serves):
import visitor.ViewVisitors;
*/

/* set aside until the build holds what it needs (work.WorkItem, which neither the first commit nor a served library holds):
import work.WorkItem;
*/

// Runs the action selected by kind on the held target.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            /* set aside until the build holds what it needs (an internal of AppMetrica (io.appmetrica.analytics.impl.e), which no registry here serves):
            case 0:
                ((io.appmetrica.analytics.impl.e) obj).a();
                return;
            case 1:
                j2_2.a((j2_2) obj);
                return;
            case 2:
                p1.a((Object[]) obj);
                return;
            case 3:
                ((p1) obj).e();
                return;
            case 4:
                ((t0) obj).o();
                return;
            case 5:
                ((FamousPageState) obj).refresh();
                return;
            case 6:
                MaxNativeAdView.c((MaxNativeAdView) obj);
                return;
            case 7:
                ReporterExtensionClientModuleEntryPoint.b((ClientContext) obj);
                return;
            case 8:
                Carousel.a((Carousel) obj);
                return;
            case 9:
                MaxAdPlacer.c((MaxAdPlacer) obj);
                return;
            */
            case 10:
                ((HandlerThread) obj).quit();
                return;
            case 11:
                AppConfig appConfig = SubscribeNewActivity.companion;
                String activityMessage = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                SubscribeNewActivity activity = (SubscribeNewActivity) obj;
                Intrinsics.checkNotNullParameter(activity, activityMessage);
                ActivitySubscribeNewBinding binding = activity.getBinding();
                String viewMessage = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                View overlay = binding.overlay;
                Intrinsics.checkNotNullExpressionValue(overlay, viewMessage);
                overlay.setVisibility(0);
                return;
            /* set aside until the build holds what it needs (an internal of DivKit under a name that the minifier gave it (divview.Subscription), which no registry here serves):
            case 12:
                Subscription subscription = (Subscription) obj;
                Intrinsics.checkNotNullParameter(subscription, "");
                for (Iterator children = ViewGroupKt.getChildren(subscription).iterator(); children.hasNext();) {
                    View child = (View) children.next();
                    ViewVisitors.visit(subscription.getReleaseViewVisitor$div_release(), child);
                }
                subscription.removeAllViews();
                return;
            case 13:
                OnSuccessCallback onSuccessCallback = (OnSuccessCallback) obj;
                Intrinsics.checkNotNullParameter(onSuccessCallback, "");
                WeakHashMap weakHashMap = onSuccessCallback.visibleViews;
                ViewTracker tracker = onSuccessCallback.tracker;
                tracker.getClass();
                Intrinsics.checkNotNullParameter(weakHashMap, "visibleViews");
                Iterator it = ((Iterable) tracker.observers).iterator();
                if (it.hasNext()) {
                    HashUtils.check(it.next());
                    throw null;
                }
                onSuccessCallback.updatePending = false;
                return;
            case 14:
                PendingAction action = (PendingAction) obj;
                Intrinsics.checkNotNullParameter(action, "");
                if (action.pending) {
                    action.apply(action.value, true);
                }
                action.pending = false;
                return;
            */
            case 15:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "");
                view.postInvalidateOnAnimation();
                return;
            /* set aside until the build holds what it needs (an SDK internal under its minified name (com.monetization.ads.mediation.banner.e.b), which no registry here serves):
            case 16:
                ((WorkItem) obj).perform();
                return;
            case 17:
                ScheduledTask.fire((ScheduledTask) obj);
                return;
            case 18:
                com.monetization.ads.mediation.banner.e.b((com.monetization.ads.mediation.banner.d) obj);
                return;
            */
            case 19:
                Application application = Application.instance;
                Context context = (Application) obj;
                context.getClass();
                ArrayList arrayList = PackageFilter.packages;
                ArrayList arrayList2 = new ArrayList();
                // Collects the listed packages that are not installed.
                if (!(arrayList == null || arrayList.isEmpty())) {
                    PackageManager packageManager = context.getPackageManager();
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        String str = (String) it2.next();
                        try {
                            packageManager.getPackageInfo(str, 0);
                        } catch (PackageManager.NameNotFoundException unused) {
                            arrayList2.add(str);
                        }
                    }
                }
                PackageFilter.notInstalled = arrayList2;
                if (arrayList2.isEmpty()) {
                    PackageFilter.notInstalled.add(PackageFilter.defaultPackage);
                    return;
                }
                return;
            /* set aside until the build holds what it needs (an SDK internal under its minified name (ac_2.c), which no registry here serves):
            case 20:
                HolderTasks.execute((LazyHolder) obj);
                return;
            case 21:
                ac_2.c((ac_2) obj);
                return;
            case 22:
                cf1.h((cf1) obj);
                return;
            case 23:
                i01.c((os) obj);
                return;
            case 24:
                ik0.b((ik0) obj);
                return;
            case 25:
                kf1.b((kf1) obj);
                return;
            case 26:
                kg1.c((kg1) obj);
                return;
            case 27:
                n82.b((n82) obj);
                return;
            case 28:
                qy.v((qy) obj);
                return;
            default:
                rd2.b((rd2) obj);
                return;
            */
        }
    }
}
