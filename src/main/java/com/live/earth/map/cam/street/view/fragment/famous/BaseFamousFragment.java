/*
 * Shared base for attraction lists: it parses a JSON array of attractions, picks each one's name
 * and description for the device language with the default language as fallback, and shows them in
 * a two-column grid with a footer. onViewCreated wires the list and refresh layout and then calls
 * loadData. loadData shows the asset data and, when animateOnLoad is set, either slides in an
 * offline toast or calls getDataFromNet. markFavorites flags the items whose id appears in the
 * stored famousFavorite list, and subclasses supply the asset name and the remote fetch.
 */
package com.live.earth.map.cam.street.view.fragment.famous;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.adapter.NearbyItemDecoration;
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;
import com.live.earth.map.cam.street.view.databinding.FamousAttractionsFooterBinding;
import com.live.earth.map.cam.street.view.fragment.adapter.FamousAttractionsAdapter;
import com.live.earth.map.cam.street.view.ui.famous.FamousAnimatorListener;
import com.live.earth.map.cam.street.view.ui.famous.FamousItemChildClickListener;
import com.live.earth.map.cam.street.view.ui.famous.FamousItemClickListener;
import com.live.earth.map.cam.street.view.ui.famous.FamousRefreshListener;
import com.live.earth.map.cam.street.view.util.CommonUtils;
import com.live.earth.map.cam.street.view.widget.FooterAdapter;

import io.paperdb.Paper;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFamousFragment extends BaseFamousDataFragment<FamousAttractionsBean> {

    public final FamousAttractionsAdapter adapter = new FamousAttractionsAdapter();
    /**
     * When false, loadData only shows the asset data, with neither the offline toast nor a remote
     * fetch.
     */
    public boolean animateOnLoad = true;
    /**
     * Set only after getDataFromNet is called on a connected device; the offline branch leaves it
     * unchanged.
     */
    public boolean dataLoaded;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public Collection<FamousAttractionsBean> parseData(String jsonData) {
        Intrinsics.checkNotNullParameter(jsonData, "jsonData");
        List<FamousAttractionsBean> data = JSON.parseArray(jsonData, FamousAttractionsBean.class);
        Intrinsics.checkNotNull(data);
        // Each item gets two passes: the first applies the defaultLanguage entry, and the second
        // overrides it with the currentLanguage entry when that entry has a name or a description.
        // With currentLanguage fr, a fr entry whose two fields are both empty leaves the en text
        // in place. A fr entry with only a name replaces both fields and leaves the description
        // empty.
        for (FamousAttractionsBean item : data) {
            List<FamousAttractionsBean.FamousChildBean> childList = item.getFamousChildBeanList();
            if (childList != null) {
                for (FamousAttractionsBean.FamousChildBean child : childList) {
                    if (Intrinsics.areEqual(child.getLanguage(), defaultLanguage)) {
                        item.setFamousNameCurrent(child.getFamousName());
                        item.setFamousDescCurrent(child.getFamousDesc());
                        // Every matching entry draws a fresh random count, so an item matched in
                        // both passes keeps the second draw; if several entries share a language,
                        // the last one wins.
                        item.setFavoriteCount(randomFavoriteCount());
                    }
                }
            }
            List<FamousAttractionsBean.FamousChildBean> childList2 = item.getFamousChildBeanList();
            if (childList2 != null) {
                for (FamousAttractionsBean.FamousChildBean child2 : childList2) {
                    if (Intrinsics.areEqual(child2.getLanguage(), currentLanguage)) {
                        if (child2.getFamousName().length() > 0 || child2.getFamousDesc().length() > 0) {
                            item.setFamousNameCurrent(child2.getFamousName());
                            item.setFamousDescCurrent(child2.getFamousDesc());
                            item.setFavoriteCount(randomFavoriteCount());
                        }
                    }
                }
            }
        }
        return data;
    }

    @Override
    public void loadData() {
        // The asset data is shown first, so the list is filled before either the toast or the
        // remote fetch starts.
        super.loadData();
        if (animateOnLoad) {
            // Without a connection the offline toast slides in; otherwise remote data is fetched.
            if (!CommonUtils.isNetworkConnected(getContext())) {
                // Both animations run over 500 ms: the toast moves up 70 dp from its laid-out
                // position while it fades from transparent to opaque.
                ObjectAnimator translateY = ObjectAnimator.ofFloat(getBinding().clFamousAttractionsToast, "translationY", 0.0f, -((float) CommonUtils.dp2px(70.0f)));
                ObjectAnimator fade = ObjectAnimator.ofFloat(getBinding().clFamousAttractionsToast, "alpha", 0.0f, 1.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.addListener(new FamousAnimatorListener(this));
                animatorSet.playTogether(translateY, fade);
                animatorSet.setDuration(500L);
                animatorSet.start();
            } else {
                getDataFromNet();
                dataLoaded = true;
            }
        }
    }

    /**
     * An item's favorite flag is set to true only if the famousFavorite list in Paper storage
     * holds an entry with an equal id; with no stored list every item is set to false. The stored
     * list is read again for each item.
     */
    public final void markFavorites(Collection<FamousAttractionsBean> famousData) {
        Intrinsics.checkNotNullParameter(famousData, "famousData");
        for (FamousAttractionsBean item : famousData) {
            String id = item.getId();
            Intrinsics.checkNotNullParameter(id, "id");
            List<FamousAttractionsBean> list = (List) Paper.book().read("famousFavorite");
            boolean it = list != null;
            if (it) {
                if (list != null) {
                    it = false;
                    // The loop does not stop at the first match, and any equal id leaves the flag
                    // true.
                    for (FamousAttractionsBean bean : list) {
                        if (Intrinsics.areEqual(bean.getId(), id)) {
                            it = true;
                        }
                    }
                } else {
                    it = false;
                }
            }
            item.setFavorite(it);
        }
    }

    public void onRefreshComplete() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Turning off change animations keeps item updates, such as a favorite flag change, from
        // cross-fading the cell.
        RecyclerView.ItemAnimator itemAnimator = getBinding().rvFamousAttractions.getItemAnimator();
        SimpleItemAnimator simpleItemAnimator = null;
        if (itemAnimator instanceof SimpleItemAnimator) {
            simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
        }
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        // The two columns match the span count given to the decoration, which spaces items 6 dp
        // apart.
        getBinding().rvFamousAttractions.setLayoutManager(new GridLayoutManager(getContext(), 2));
        getBinding().rvFamousAttractions.addItemDecoration(new NearbyItemDecoration(2, CommonUtils.dp2px(6.0f), CommonUtils.dp2px(6.0f)));
        getBinding().rvFamousAttractions.setAdapter((RecyclerView.Adapter) adapter);
        adapter.d(LayoutInflater.from(getContext()).inflate(R.layout.layout_famous_place_foot, null), -1, 1);
        // Data is loaded after the adapter and its footer view are attached, and before the item
        // click listeners are assigned.
        loadData();
        adapter.h = new FamousItemChildClickListener(this);
        adapter.g = new FamousItemClickListener(this);
        getBinding().refreshLayout.s(new FooterAdapter(FamousAttractionsFooterBinding.inflate(getLayoutInflater()).getRoot()));
        getBinding().refreshLayout.P = false;
        getBinding().refreshLayout.r(new FamousRefreshListener(this));
    }

    @Override
    public void showData(Collection<? extends FamousAttractionsBean> collection) {
        Intrinsics.checkNotNullParameter(collection, "data");
        adapter.u(collection);
    }
}
