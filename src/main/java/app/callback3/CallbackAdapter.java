package app.callback3;

/* set aside until the build holds what it needs (an internal of Unity Ads under a renamed name (adcache.PendingAd: its SCAR adapter's pending full-screen ad, which the load callback puts in the ad cache by its request's key), which no registry here serves):
import adcache.PendingAd;
*/

import androidx.lifecycle.MutableLiveData;

/* set aside until the build holds what it needs (an internal of Google Mobile Ads (com.google.android.gms.ads.OnUserEarnedRewardListener), which no registry here serves):
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.play_billing.zzai;
*/
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity;
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity, an older version of a screen, which the build leaves out):
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity;
*/
import com.live.earth.map.cam.street.view.activity.search.SearchResultViewModel;
import com.live.earth.map.cam.street.view.bean.AddressResultBean;
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/* set aside until the build holds what it needs (an internal of UnityAds (app.ads4.ScarFullScreenAd), which the build leaves out):
import ads.AdRequest;
import ads.ToggleSignal;
import app.ads4.ScarFullScreenAd;
import app.callbacks.TaskRunnable;
import app.media.MultiHandler;
import billing2.BillingStatus;
import billing2.ProductEntry;
import billing2.Result;
import cache.AdCache;
*/
import codec.StringDecoder;
import famous.coroutine.FamousDetailUiState;
/* set aside until the build holds what it needs (fallback.Defaults, which neither the first commit nor a served library holds, and that no line of this class uses):
import fallback.Defaults;
*/
import java.util.Collections;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
/* set aside until the build holds what it needs (an internal of Unity Ads under a renamed name (rewarded.RewardCallbackHolder: its SCAR adapter's rewarded-ad listener, which hands GMA's earned reward to its handler, as app.ads4.MultiCallbackAdapter's kind 0 does), which no registry here serves, and results.ListCallback, the list callback of YouTubePlayerActivity, an older version of a screen, which the build leaves out):
import results.ListCallback;
import rewarded.RewardCallbackHolder;
*/
import kotlin.jvm.internal.Intrinsics;

/* set aside until the build holds what it needs (an internal of Google Mobile Ads (com.google.android.gms.ads.OnUserEarnedRewardListener), which no registry here serves):
public final class CallbackAdapter implements OnUserEarnedRewardListener, ToggleSignal, OnPageChangeListener, ListCallback, Callback {
*/
public final class CallbackAdapter implements OnPageChangeListener, Callback {
    public Object target;

    public CallbackAdapter(Object target2) {
        this.target = target2;
    }

    /* set aside until the build holds what it needs (an internal of UnityAds (app.ads4.ScarFullScreenAd), which the build leaves out):
    @Override
    public void onAdLoaded() {
        PendingAd pendingAd = (PendingAd) this.target;
        ((ConcurrentHashMap) ((AdCache) pendingAd.cache).ads).put(((AdRequest) pendingAd.request).key, (ScarFullScreenAd) pendingAd.ad);
    }
    */

    /* set aside until the build holds what it needs (an internal of Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardItem), which no registry here serves):
    @Override
    public void onUserEarnedReward(RewardItem it) {
        ((RewardCallbackHolder) this.target).callback.onUserEarnedReward();
    }
    */

    /* set aside until the build holds what it needs (an internal of Play Billing under a renamed name (billing2.BillingStatus: its BillingResult, which billing-ktx's consume listener completes a CompletableDeferred with, beside the purchase token; the excluded billing wrapper's ConsumeCoroutine calls it), which no registry here serves):
    public void completeDeferred(String str, BillingStatus status) {
        CompletableDeferred deferred = (CompletableDeferred) this.target;
        Intrinsics.checkNotNullParameter(deferred, "$deferred");
        Intrinsics.checkNotNull(status);
        deferred.complete(new Result(str, status));
    }
    */

    /* set aside until the build holds what it needs (an internal of Play Billing (com.google.android.gms.internal.play_billing.zzai), which no registry here serves):
    public CallbackAdapter(MultiHandler manage1) {
        this.target = (zzai) manage1.target;
    }
    */

    /* set aside until the build holds what it needs (an internal of Play Billing (com.google.android.gms.internal.play_billing.zzai), which no registry here serves):
    public String getFirstName() {
        return ((ProductEntry) ((zzai) this.target).get(0)).getName();
    }
    */

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    /* set aside until the build holds what it needs (the methods of an SDK interface that the class no longer implements):
    @Override
    public void onError() {
    }
    */

    @Override
    public void onPageSelected(int position) {
        int i = FamousDetailActivity.defaultTab;
        MutableStateFlow uiStateFlow = ((FamousDetailActivity) this.target).getViewModel().getMutableUiState();
        FamousAttractionsBean famousBean = ((FamousDetailUiState) uiStateFlow.getValue()).getFamousBean();
        List<String> imageList = famousBean != null ? famousBean.getFamousDetailImageNet() : null;
        if (imageList != null && !imageList.isEmpty()) {
            boolean inRange = false;
            if (position >= 0 && position < imageList.size()) {
                inRange = true;
            }
            if (inRange) {
                while (true) {
                    Object oldState = uiStateFlow.getValue();
                    FamousDetailUiState old = (FamousDetailUiState) oldState;
                    if (uiStateFlow.compareAndSet(oldState, old.copy(old.isLoading(), old.getFamousBean(), imageList.get(position), old.isFavorite(), old.isVisited(), old.getFavoriteCountString(), old.getMusicInfo(), old.isMusicPlaying(), old.getCheckInIds()))) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, StringDecoder.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(e, StringDecoder.decode(new byte[0], new byte[0]));
        MutableLiveData mutableLiveData = ((SearchResultViewModel) this.target).mutableHistory;
        String message = e.getMessage();
        mutableLiveData.postValue(message == null ? StringDecoder.decode(new byte[0], new byte[0]) : message);
    }

    @Override
    public void onResponse(Call call, Response some) throws IOException {
        Intrinsics.checkNotNullParameter(call, StringDecoder.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(some, StringDecoder.decode(new byte[0], new byte[0]));
        if (!some.isSuccessful()) {
            ((SearchResultViewModel) this.target).mutableHistory.postValue("http error: " + some.code());
            return ;
        }
        ResponseBody body = some.body();
        String json = body != null ? body.string() : null;
        List noData = Collections.emptyList();
        if (json != null) {
            if (json.length() != 0) {
                ParameterizedType type = Types.newParameterizedType(List.class, AddressResultBean.class);
                JsonAdapter adapter = ((SearchResultViewModel) this.target).moshi.adapter(type);
                Intrinsics.checkNotNullExpressionValue(adapter, StringDecoder.decode(new byte[0], new byte[0]));
                List list = (List) adapter.fromJson(json);
                if (list != null) {
                    noData = list;
                }
                ((SearchResultViewModel) this.target).mutableResults.postValue(noData);
                return ;
            }
        }
        ((SearchResultViewModel) this.target).mutableResults.postValue(noData);
    }

    /* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity, an older version of a screen, which the build leaves out):
    @Override
    public void onSuccess(Object data) {
        List list = (List) data;
        TaskRunnable runnable = new TaskRunnable(29, this, list);
        ((YouTubePlayerActivity) this.target).runOnUiThread(runnable);
    }
    */

    public CallbackAdapter() {
    }
}
