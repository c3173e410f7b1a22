/*
 * Shows a shuffled list of either ski slope or beach entries, chosen by the "dataType" intent
 * extra, with a page title to match, plus a native ad and a banner ad. init loads the chosen
 * asset, decodes it with a key of the same name, parses it with Gson and hands the list to the
 * adapter, whose item clicks go to an ItemClickListener2. loadAds fills a native ad holder and
 * requests a banner, and the pause, resume and destroy overrides forward to AdsManager for that
 * banner.
 */
package com.live.earth.map.cam.street.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.adapter.SpaceAndWildListRecyclerViewAdapter;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean;

import i.adkit.core.common.support.manager.AdBannerListener;
import i.adkit.core.common.support.manager.AdsManager;
import i.adkit.core.common.support.model.AdEvent;
import i.adkit.core.common.support.model.AdResult;
import i.earthcam.app.main.core.common.support.ads.NativeAdHelper;
import i.earthcam.app.main.core.common.support.config.AdConfig;
import i.earthcam.app.main.core.common.support.listener.ItemClickListener2;
import i.earthcam.app.main.core.common.support.util.AddressFormatter;
import i.earthcam.app.main.core.common.support.util.BeachTypeToken;
import i.earthcam.app.main.core.common.support.util.CommonUtils;
import i.earthcam.app.main.core.common.support.util.SkiSlopeTypeToken;

import java.util.ArrayList;
import java.util.Collections;

public class SpaceAndWildListActivity extends BaseActivity {
    @BindView(R.id.banner)
    public FrameLayout banner;
    public SpaceAndWildListRecyclerViewAdapter adapter;
    public RecyclerView recyclerView;
    public MainActivity.NativeAd nativeAdHolder;
    @BindView(R.id.tv_page_title)
    public TextView mTvPageTitle;
    @BindView(R.id.native_ad)
    public NativeAdView unifiedNativeAdView;
    public ArrayList<SpaceAndWildDataBean> dataList = new ArrayList<>();
    /**
     * Read from the intent in init; 2 selects the ski slope data, and any other value, including a
     * missing extra that falls back to 1, selects the beach data.
     */
    public int dataType = 1;

    @Override
    public void init() {
        // The list is looked up here rather than bound, while mTvPageTitle, used below, is a bound
        // field and must already be set when init runs.
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_video_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new SpaceAndWildListRecyclerViewAdapter(this);
        this.dataType = getIntent().getIntExtra("dataType", 1);
        if (this.dataType == 2) {
            // The same name keys both the loaded asset and the decode key, and the type token
            // gives Gson the element type of the list; mode 2 shows the live_space title.
            this.dataList = (ArrayList) new Gson().fromJson(CommonUtils.decode(AddressFormatter.load(this, "ski_slope"), CommonUtils.getKey("ski_slope")), new SkiSlopeTypeToken().getType());
            this.mTvPageTitle.setText(R.string.live_space);
        } else {
            this.dataList = (ArrayList) new Gson().fromJson(CommonUtils.decode(AddressFormatter.load(this, "beaches"), CommonUtils.getKey("beaches")), new BeachTypeToken().getType());
            this.mTvPageTitle.setText(R.string.live_animal);
        }
        // Shuffled in place before the adapter gets it, so the entry order differs each time the
        // screen opens.
        Collections.shuffle(this.dataList);
        this.adapter.setDatas(this.dataList);
        this.adapter.itemClickListener = new ItemClickListener2(this);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void loadAds() {
        MainActivity.NativeAd nativeAd = new MainActivity.NativeAd();
        this.nativeAdHolder = nativeAd;
        // Binding must come first: it fills tvName, tvDescription, ivIcon and button on the holder
        // from the native ad view, and those fields are what the next call receives.
        ButterKnife.bind(nativeAd, this.unifiedNativeAdView);
        NativeAdHelper.loadNativeAd(this, this.unifiedNativeAdView, this.nativeAdHolder.tvName, this.nativeAdHolder.tvDescription, this.nativeAdHolder.ivIcon, null, this.nativeAdHolder.button);
        AdsManager.instance.loadBanner(this, this.banner, AdConfig.bannerAdId, "Adaptive_EarthCameras", new AdBannerListener() {
            @Override
            public void onAdFailed(AdResult<AdView> result) {
                // On a banner failure the native ad view is set to 4, View.INVISIBLE, which hides
                // it but keeps its space in the layout.
                SpaceAndWildListActivity.this.unifiedNativeAdView.setVisibility(4);
            }

            @Override
            public void onAdEvent(AdEvent event) {
            }
        });
    }

    @OnClick
    public void onClickViewed(View view) {
        // Only the back button id closes the screen; a click from any other view is ignored.
        if (view.getId() != R.id.iv_back) {
            return;
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdsManager.instance.destroyBanner(this.banner);
    }

    @Override
    public void onPause() {
        super.onPause();
        AdsManager.instance.pauseBanner(this.banner);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsManager.instance.resumeBanner(this.banner);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_space_and_wild_list;
    }
}
