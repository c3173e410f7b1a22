package app.callback3;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.live.earth.map.cam.street.view.activity.CompassActivity;
import com.live.earth.map.cam.street.view.activity.SplashActivity;
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity, an older version of a screen, which the build leaves out):
import com.live.earth.map.cam.street.view.activity.earthmap.EarthMapViewModel;
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;
import com.live.earth.map.cam.street.view.bean.response.MapBoxConsumeBean;
*/

/* set aside until the build holds what it needs (app.ads4.MultiCallbackAdapter, an R8-merged Unity Ads hub that the build leaves out under (b), used only by the lines of DordeVikBackupActivity below, an older version of a screen, which the build leaves out; and SDK names of the set-aside class header):
import adviews.NativeViewFinder;
import annotations.KnownAnnotations;
import app.ads4.MultiCallbackAdapter;
import app.database.migration.YouTubeSearch;
*/
import app.maputils.AppHelper;
import app.maputils.LifecycleRunner;
/* set aside until the build holds what it needs (an internal of Play Billing under a renamed name (billing2.BillingOutcome: its BillingResult, with which billing-ktx's acknowledge listener completes a CompletableDeferred; the excluded billing wrapper's AcknowledgeCoroutine calls it), which no registry here serves):
import billing2.BillingOutcome;
import callbacks.ListCallback;
*/
import codec.StringDecoder;
/* set aside until the build holds what it needs (consumers.PairConsumer, ValueConsumer and emitters.ValueEmitter, which neither the first commit nor a served library holds: the callback types of the methods kept for DordeVikBackupActivity and YouTubePlayerActivity, older versions of screens, which the build leaves out, and of an SDK callback that the class no longer implements (emitters.ValueEmitter stands built as observable.DefaultItemEmitter)):
import consumers.PairConsumer;
import consumers.ValueConsumer;
import emitters.ValueEmitter;
*/
import log.Logger2;
import observable.DefaultItemEmitter;
import reactive.ItemEmitter;
import reactive.ItemSource;
/* set aside until the build holds what it needs (an internal of kotlin-reflect under a renamed name (metadata.AnnotationScanner, ArgumentScanner, names.ClassKey, sources.SourceInfo: its binary class's annotation visitor, argument visitor, ClassId and SourceElement; streams.EmitterSource and EmitterHandle stand built as reactive.ItemSource and ItemEmitter), which no registry here serves):
import metadata.AnnotationScanner;
import metadata.ArgumentScanner;
import names.ClassKey;
import sources.SourceInfo;
import streams.EmitterHandle;
import streams.EmitterSource;
*/
import tasks.RetryAction;
/* set aside until the build holds what it needs (an internal of kotlin-reflect under a renamed name (util2.TransformFunction: the boolean holder, kotlin's Ref.BooleanRef, that only its annotation visitor below sets), which no registry here serves):
import util2.TransformFunction;
*/

import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletableDeferred;

// Shared adapter for several callback roles; target holds the object each role works on.
/* set aside until the build holds what it needs (internals of SDKs under renamed names (metadata.AnnotationScanner: kotlin-reflect's annotation visitor; consumers.ValueConsumer: an SDK callback that resumes a coroutine with a list), which no registry here serves, and the callbacks of DordeVikBackupActivity, an older version of a screen, and of EarthMapViewModel's post task, which the build leaves out; streams.EmitterSource stands built as reactive.ItemSource, which the class implements):
public final class CallbackAdapter2 implements EmitterSource, ListCallback, PairConsumer, NativeViewFinder, ValueConsumer, AnnotationScanner {
*/
public final class CallbackAdapter2 implements ItemSource {
    public Object target;
    public final int kind;

    public CallbackAdapter2(Bundle bundle) {
        kind = 9;
        target = bundle;
    }
    /* set aside until the build holds what it needs (the methods of an SDK interface that the class no longer implements):
    @Override
    public void visitEnd() {
    }
    */


    /* set aside until the build holds what it needs (an internal of kotlin-reflect under a renamed name (metadata.ArgumentScanner: its AnnotationArgumentVisitor; the method marks a class that carries a given annotation, names.ClassKey being its ClassId), which no registry here serves):
    @Override
    public ArgumentScanner visitAnnotation(ClassKey key, SourceInfo metadata) {
        if (key.equals(KnownAnnotations.MARKER_ID)) {
            ((TransformFunction) target).value = true;
        }
        return null;
    }
    */


    /* set aside until the build holds what it needs (the methods of an SDK interface that the class no longer implements):
    @Override
    public void accept(Object o) {
        List it = (List) o;
        CancellableContinuation cancellableContinuation = (CancellableContinuation) target;
        cancellableContinuation.resumeWith(it);
    }
    */

    public View findAdView(View view, String key) {
        Bundle bundle = (Bundle) target;
        if (bundle.containsKey(key)) {
            return view.findViewById(bundle.getInt(key));
        }
        return null;
    }


    public void onLoadingFinished() {
        SplashActivity activity = (SplashActivity) target;
        activity.handler.removeCallbacks(activity.progressRunnable);
        TextView textView = activity.binding.tvProgress;
        int progress = activity.progress;
        String suffix = StringDecoder.decode(new byte[]{-127}, new byte[]{});
        textView.setText(progress + suffix);

        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        Logger2.logEvent(key);

        RetryAction action = new RetryAction(this, 1);
        LifecycleRunner.runWhenResumed(activity, action);
    }


    /* set aside until the build holds what it needs (an internal of Play Billing under a renamed name (billing2.BillingOutcome: its BillingResult, with which billing-ktx's acknowledge listener completes a CompletableDeferred; the excluded billing wrapper's AcknowledgeCoroutine calls it as completeDeferred), which no registry here serves):
    public void deliverResult(BillingOutcome result) {
        CompletableDeferred deferred = (CompletableDeferred) target;
        Objects.requireNonNull(result);
        deferred.complete(result);
    }
    */


    /* set aside until the build holds what it needs (listener.ListCallback, which the class no longer implements, and a boolean EarthMapViewModel.mutableState, which the built view model does not hold):
    @Override
    public void onError() {
        EarthMapViewModel earthMapViewModel = (EarthMapViewModel) target;
        earthMapViewModel.mutableState.postValue(false);
    }
    */


    /* set aside until the build holds what it needs (listener.ListCallback, which the class no longer implements, and a boolean EarthMapViewModel.mutableState, which the built view model does not hold):
    @Override
    public void onSuccess(Object o) {
        MapBoxConsumeBean result = (MapBoxConsumeBean) o;
        EarthMapViewModel earthMapViewModel = (EarthMapViewModel) target;
        earthMapViewModel.mutableState.postValue(result != null && result.getStatus() == 1);
    }
    */


    @Override
    public void subscribe(ItemEmitter emitter) {
        boolean found = false;
        switch (kind) {
            case 0:
                final CompassActivity compassActivity = (CompassActivity) target;

                double latitude = compassActivity.lastLocation.getLatitude();
                double longitude = compassActivity.lastLocation.getLongitude();
                String result = AppHelper.reverseGeocode(compassActivity, latitude, longitude);
                String str = "";
                if (result != null) str = result;

                ((DefaultItemEmitter) emitter).emit(str);

                return;
            /* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity, an older version of a screen, which the build leaves out):
            default:
                YouTubePlayerActivity activity = (YouTubePlayerActivity) target;
                YoutubeVideoBean curBean = activity.currentVideo;
                if (curBean != null && activity.videoDao.findByUrl(curBean.getVideoUrl()) != null) {
                    found = true;
                }
                ((ValueEmitter) emitter).emit(found);
                return;
            */
        }
    }

    /* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity, an older version of a screen, which the build leaves out):
    @Override
    public void accept(Object o, Object o2) {
        YouTubeSearch youTubeSearch = YouTubeSearch.INSTANCE;

        DordeVikBackupActivity activity = (DordeVikBackupActivity) target;
        activity.disposable = youTubeSearch.searchByKeyword(activity.type, new MultiCallbackAdapter(this, 2));
        activity.disposables.add(activity.disposable);
        activity.binding.retryView.setVisibility(View.GONE);
    }
    */
    public CallbackAdapter2(int i) {
        kind = i;
        switch (kind) {
            case 4:
                target = new WeakHashMap();
                return;
            default:
                return;
        }
    }

    public CallbackAdapter2(Object obj, int i) {
        kind = i;
        target = obj;
    }


}
