package com.live.earth.map.cam.street.view.activity;

import app.database.migration.Analytics;

import app.maputils.SceneryLoader;

/* set aside until the build holds what it needs (an internal of an ad SDK (admanager.AdManager), which no registry here serves):
import admanager.AdManager;
*/

/* set aside until the build holds what it needs (an internal of an ad SDK (adslot.AdSlot), which no registry here serves):
import adslot.AdSlot;
*/

import billing.BillingHelper;

import app.util2.AdLoader;

/* set aside until the build holds what it needs (an internal of an ad SDK (nativead.NativeAdListener), which no registry here serves):
import nativead.NativeAdListener;
*/

import codec.StringDecoder;

import log.Logger2;

import app.callback3.ExitClickListener;

import app.callback3.SceneryClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.splashscreen.SplashScreen;

import com.gyf.immersionbar.ImmersionBar;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;
/* set aside until the build holds what it needs (an internal of an ad SDK (com.live.earth.map.cam.street.view.ad.AdHelperKt$autoDisposeBannerAd$1), which no registry here serves):
import com.live.earth.map.cam.street.view.ad.AdHelperKt$autoDisposeBannerAd$1;
*/
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.bean.SceneryBean;
import com.live.earth.map.cam.street.view.databinding.ActivityExitBinding;
/* set aside until the build holds what it needs (an internal of an ad SDK (the native ad's view binding NativeAdBigBinding, used only by the ad lines set aside below), which no registry here serves):
import com.live.earth.map.cam.street.view.databinding.NativeAdBigBinding;
*/

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class ExitActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    public ActivityExitBinding binding;
    public List<SceneryBean> sceneryList = new ArrayList<>();
    public ArrayList<SceneryBean> selectedScenery;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Analytics.handleExitBack();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        binding = ActivityExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        if (sceneryList.isEmpty()) {
            sceneryList = SceneryLoader.loadSceneryList(this);
        }

        // Pick up to three distinct random sceneries
        Random random = new Random();
        int sceneryListSize = sceneryList.size();
        Set<SceneryBean> sceneryBeanSet = new HashSet<>();
        int numberToRandom = Math.min(sceneryListSize, 3);
        while (sceneryBeanSet.size() < numberToRandom) {
            int randomIndex = random.nextInt(sceneryListSize);
            sceneryBeanSet.add(sceneryList.get(randomIndex));
        }
        selectedScenery = new ArrayList<>(sceneryBeanSet);

        binding.ivBack.setOnClickListener(new ExitClickListener(this, DEFAULT_INDEX));
        binding.btnExit.setOnClickListener(new ExitClickListener(this, 1));
        binding.btnGoExplore.setOnClickListener(new ExitClickListener(this, 2));

        if (selectedScenery != null) {
            if (!selectedScenery.isEmpty()) {
                SceneryBean firstScenery = selectedScenery.get(DEFAULT_INDEX);
                binding.ivStreetViewOne.setImageResource(firstScenery.getThumbRes(this));
                binding.tvStreetViewOneTitle.setText(firstScenery.getName(this));
                binding.ivStreetViewOne.setOnClickListener(new SceneryClickListener(this, firstScenery, 0));
            }

            if (selectedScenery.size() > 1) {
                SceneryBean oneScenery = selectedScenery.get(1);
                binding.ivStreetViewTwo.setImageResource(oneScenery.getThumbRes(this));
                binding.tvStreetViewTwoTitle.setText(oneScenery.getName(this));
                binding.ivStreetViewTwo.setOnClickListener(new SceneryClickListener(this, oneScenery, 1));
            }

            if (selectedScenery.size() > 2) {
                SceneryBean twoScenery = selectedScenery.get(2);
                binding.ivStreetViewThree.setImageResource(twoScenery.getThumbRes(this));
                binding.tvStreetViewThreeTitle.setText(twoScenery.getName(this));
                binding.ivStreetViewThree.setOnClickListener(new SceneryClickListener(this, twoScenery, 2));
            }
        }

        /* set aside until the build holds what it needs (an internal of an ad SDK (the native ad's view binding NativeAdBigBinding, used only by the ad lines set aside below), which no registry here serves):
        NativeAdBigBinding nativeAdBigBinding = NativeAdBigBinding.inflate(getLayoutInflater());
        nativeAdBigBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.FFFAFAFA));
        */

        View adArea = binding.adArea;
        String placement = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        FrameLayout banner = binding.banner;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        BillingHelper.init();
        if (BillingHelper.isPro()) {
            adArea.setVisibility(View.GONE);
        } else {
            /* set aside until the build holds what it needs (an internal of an ad SDK (AdHelperKt$autoDisposeBannerAd$1, AdManager.exitSlot, NativeAdListener), which no registry here serves):
            getLifecycle().addObserver(new AdHelperKt$autoDisposeBannerAd$1(adArea, banner));
            AdSlot adSlot = AdManager.exitSlot;
            AdLoader.loadBanner(this, adArea, banner, adSlot, placement,
                    new NativeAdListener(nativeAdBigBinding, 3));
            */
        }

        // XOR-decode with a repeating 8-byte key
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 21 && index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Logger2.log(new String(data, charset));
    }

    public final void startStreetView(SceneryBean sceneryBean) {
        Intent intent = new Intent(selfActivity, StreetViewActivity.class);
        // XOR-decode the extra key with a repeating 8-byte key
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        intent.putExtra(new String(data, charset), sceneryBean.toJson());
        startActivity(intent);
        finish();
    }
}
