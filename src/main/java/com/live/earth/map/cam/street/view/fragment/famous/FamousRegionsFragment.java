/*
 * Shows famous attractions grouped by continent in a two-column grid of regions. parseData
 * localizes each attraction with the default language first and then the device language, buckets
 * it by continent in a HashMap, and yields one RegionsFamousBean per continent. The class extends
 * the data base directly, so loading is only the asset read with no network step. onViewCreated
 * sets up the grid itself before calling loadData, and tapping a region opens
 * FamousRegionsActivity with that region serialized as JSON.
 */
package com.live.earth.map.cam.street.view.fragment.famous;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.live.earth.map.cam.street.view.activity.FamousRegionsActivity;
import com.live.earth.map.cam.street.view.adapter.NearbyItemDecoration;
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;
import com.live.earth.map.cam.street.view.bean.RegionsFamousBean;
import com.live.earth.map.cam.street.view.fragment.adapter.FamousRegionsAdapter;
import com.live.earth.map.cam.street.view.util.CommonUtils;

import i.h.a.b.a.n.b;
import i.w.a.a.d.a;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FamousRegionsFragment extends BaseFamousDataFragment<RegionsFamousBean> {

    public final FamousRegionsAdapter regionsAdapter = new FamousRegionsAdapter();

    @Override
    public String getAssetFileName() {
        return "famous_regions.json";
    }

    @Override
    public Collection<RegionsFamousBean> parseData(String jsonData) {
        Intrinsics.checkNotNullParameter(jsonData, "jsonData");
        List<RegionsFamousBean> data = new ArrayList<>();
        // Keyed by continent. HashMap iteration order is unspecified, so the shown region order
        // need not follow the file, and attractions with a null continent form a group of their
        // own.
        Map<String, List<FamousAttractionsBean>> mapData = new HashMap<>();
        List<FamousAttractionsBean> parsed = JSON.parseArray(jsonData, FamousAttractionsBean.class);
        Intrinsics.checkNotNull(parsed);
        for (FamousAttractionsBean element : parsed) {
            List<FamousAttractionsBean.FamousChildBean> childList = element.getFamousChildBeanList();
            if (childList != null) {
                for (FamousAttractionsBean.FamousChildBean child : childList) {
                    // Same two-pass text choice as the attraction list parser: the defaultLanguage
                    // entry first, then a currentLanguage entry with a name or description
                    // overrides it, with a new random favorite count on each match.
                    if (Intrinsics.areEqual(child.getLanguage(), defaultLanguage)) {
                        element.setFamousNameCurrent(child.getFamousName());
                        element.setFamousDescCurrent(child.getFamousDesc());
                        element.setFavoriteCount(randomFavoriteCount());
                    }
                }
            }
            List<FamousAttractionsBean.FamousChildBean> childList2 = element.getFamousChildBeanList();
            if (childList2 != null) {
                for (FamousAttractionsBean.FamousChildBean child2 : childList2) {
                    if (Intrinsics.areEqual(child2.getLanguage(), currentLanguage)) {
                        if (child2.getFamousName().length() > 0 || child2.getFamousDesc().length() > 0) {
                            element.setFamousNameCurrent(child2.getFamousName());
                            element.setFamousDescCurrent(child2.getFamousDesc());
                            element.setFavoriteCount(randomFavoriteCount());
                        }
                    }
                }
            }
            // The first element of a continent starts its list and later ones append; elements
            // with continents Asia, Europe, Asia give two buckets, and the Asia bucket holds two
            // attractions.
            if (mapData.containsKey(element.getContinent())) {
                List<FamousAttractionsBean> list = mapData.get(element.getContinent());
                // If the continent key maps to null, this element is skipped and the loop moves
                // on.
                if (list == null) {
                    continue;
                }
                list.add(element);
            } else {
                List<FamousAttractionsBean> list2 = new ArrayList<>();
                list2.add(element);
                mapData.put(element.getContinent(), list2);
            }
        }
        // One bean per bucket; each bucket keeps its attractions in file order because elements
        // are appended as they are read.
        for (Map.Entry<String, List<FamousAttractionsBean>> entry : mapData.entrySet()) {
            RegionsFamousBean bean = new RegionsFamousBean();
            bean.setRegions(entry.getKey());
            bean.setFamousAttractionsList(entry.getValue());
            data.add(bean);
        }
        return data;
    }

    @Override
    public void showData(Collection<? extends RegionsFamousBean> collection) {
        Intrinsics.checkNotNullParameter(collection, "data");
        regionsAdapter.u(collection);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The super call here is the data base's onViewCreated, so none of the attraction-list
        // setup applies, and the adapter, layout manager and spacing are set here instead.
        getBinding().rvFamousAttractions.setAdapter((RecyclerView.Adapter) regionsAdapter);
        getBinding().rvFamousAttractions.setLayoutManager(new GridLayoutManager(getContext(), 2));
        getBinding().rvFamousAttractions.addItemDecoration(new NearbyItemDecoration(2, CommonUtils.dp2px(6.0f), CommonUtils.dp2px(6.0f)));
        // loadData reads famous_regions.json and shows the grouped regions before the click
        // listener is assigned.
        loadData();
        regionsAdapter.g = new b() {
            @Override
            public void c(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                Intent intent = new Intent(getContext(), FamousRegionsActivity.class);
                // The clicked element of regionsAdapter.b_4 goes to FamousRegionsActivity as a
                // fastjson string under the extra key regionsData, and that element's region name
                // is then passed to a.d.
                intent.putExtra("regionsData", JSON.toJSONString(regionsAdapter.b_4.get(position)));
                startActivity(intent);
                a.d("regions_pick_regions", regionsAdapter.b_4.get(position).getRegions());
                a.c(" regions_details_page_display");
            }
        };
    }
}
