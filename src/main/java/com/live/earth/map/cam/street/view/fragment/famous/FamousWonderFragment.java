/*
 * Attraction list backed by famous_seven.json that requests remote data for the shown attractions
 * on a connected device. onCreateView sets animateOnLoad before the base creates the view, so the
 * later loadData takes the network or offline-toast path. getDataFromNet launches a coroutine in
 * the fragment's lifecycle scope that collects the ids in adapter.b_4 and passes them to
 * ApiRequestHelper.requestByIds with a FamousWonderCallback. onResume re-reads stored favorites
 * onto the same items and redraws the list.
 */
package com.live.earth.map.cam.street.view.fragment.famous;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;
import com.live.earth.map.cam.street.view.ui.famous.FamousWonderCallback;
import com.live.earth.map.cam.street.view.util.CommonUtils;
import com.live.earth.map.cam.street.view.util.api.ApiRequestHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import n.a.s0;

public final class FamousWonderFragment extends BaseFamousFragment {

    /**
     * Ids of the shown attractions, rebuilt on each getDataFromNet call.
     */
    public List<String> famousIds = new ArrayList<>();

    @Override
    public String getAssetFileName() {
        return "famous_seven.json";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Set again on every view creation, so each new view runs loadData with the network check.
        animateOnLoad = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Favorite flags are re-read from storage on each resume, and notifyDataSetChanged then
        // redraws every item so the new flags appear.
        markFavorites(adapter.b_4);
        getBinding().refreshLayout.c0 = true;
        getBinding().refreshLayout.G = false;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFromNet() {
        // Coroutine body: collects the ids of the shown attractions and requests their remote data.
        final class GetDataFromNetBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public GetDataFromNetBlock(Continuation<?> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public Continuation<Unit> create(Object value, Continuation<?> completion) {
                // create builds a fresh block bound to the given completion; invoke below also
                // builds one, runs its body at once and returns Unit.
                return (Continuation<Unit>) (Continuation) new GetDataFromNetBlock(completion);
            }

            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                GetDataFromNetBlock block = new GetDataFromNetBlock(continuation);
                block.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // throwOnFailure is applied to the resume value before any work is done.
                CommonUtils.throwOnFailure(result);
                // Clearing first makes the id list match the adapter contents at this moment, in
                // adapter order, with no ids left over from an earlier call.
                FamousWonderFragment.this.famousIds.clear();
                for (FamousAttractionsBean famousAttractionsBean : FamousWonderFragment.this.adapter.b_4) {
                    FamousWonderFragment.this.famousIds.add(famousAttractionsBean.getId());
                }
                new ApiRequestHelper().requestByIds((ApiRequestHelper.Callback) new FamousWonderCallback(FamousWonderFragment.this), FamousWonderFragment.this.famousIds);
                return Unit.INSTANCE;
            }
        }

        // Launched in the fragment's lifecycle scope, so the coroutine is cancelled when that
        // lifecycle is destroyed.
        CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), s0.c_3, null, new GetDataFromNetBlock(null), 2, null);
    }
}
