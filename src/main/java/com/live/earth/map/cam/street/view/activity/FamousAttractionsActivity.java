/*
 * Shows three attraction pages in a ViewPager2, paired with a radio-button tab row.
 * updateTabStyles keeps the indicator bars, the fonts and currentFragment in step with the checked
 * tab. Favorite-change events arrive through EventBus while the activity lives, and each one is
 * forwarded to the page in currentFragment. The back button can first show an interstitial ad,
 * depending on an intent extra.
 */
package com.live.earth.map.cam.street.view.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ads.sdk.core.ad.manager.AdCallback;
import com.ads.sdk.core.ad.manager.AdManager;
import com.gyf.immersionbar.ImmersionBar;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.bean.event.EventFavoriteChange;
import com.live.earth.map.cam.street.view.databinding.ActivityFamousAttractionsNewBinding;
import com.live.earth.map.cam.street.view.fragment.adapter.FamousAttractionsPageAdapter;
import com.live.earth.map.cam.street.view.fragment.famous.BaseFamousFragment;
import com.live.earth.map.cam.street.view.fragment.famous.FamousAllFragment;
import com.live.earth.map.cam.street.view.fragment.famous.FamousRegionsFragment;
import com.live.earth.map.cam.street.view.fragment.famous.FamousWonderFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FamousAttractionsActivity extends BaseActivity {
    public ActivityFamousAttractionsNewBinding binding;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * The adapter is built from the fragments list before any fragment is added to it; init fills
     * the list before setAdapter runs.
     */
    public FamousAttractionsPageAdapter pageAdapter = new FamousAttractionsPageAdapter(this, fragments);
    public Fragment currentFragment;
    public static final int DEFAULT_PAGE_INDEX = 0;

    @Override
    public int getLayoutResId() {
        // The content view comes from the view binding in onCreate, not from a layout id.
        return -1;
    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();

        // The order of this list must match the order of the tab radio buttons, because
        // updateTabStyles maps child index i straight to fragments.get(i).
        fragments.add(new FamousAllFragment());
        fragments.add(new FamousWonderFragment());
        fragments.add(new FamousRegionsFragment());

        binding.vpFamousAttractions.setAdapter(pageAdapter);


        // Both listeners are attached before the initial check, so a RadioGroup change from
        // check() can reach the tab listener.
        binding.rgFamousAttractions.setOnCheckedChangeListener(new FamousTabCheckedListener(this));
        binding.vpFamousAttractions.registerOnPageChangeCallback(new FamousPageChangeCallback(this));

        binding.rgFamousAttractions.check(R.id.rb_famous_all);

        binding.ivBack.setOnClickListener(new FamousBackClickListener(this));

        binding.ivFamousFavorite.setOnClickListener(new FamousFavoriteClickListener(this));


    }

    /**
     * Walks the radio group's children and treats each one as a RadioButton whose index is also a
     * page index. For example, if the second button is checked, i is 1, currentFragment becomes
     * the wonder fragment, only indicatorSevenWonder is shown, and that button gets the semibold
     * font while the others get regular.
     */
    public final void updateTabStyles() {
        for (int i = 0; i < binding.rgFamousAttractions.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) binding.rgFamousAttractions.getChildAt(i);
            Typeface typeface;
            if (radioButton.isChecked()) {
                currentFragment = fragments.get(i);
                switch (i) {
                    case 0:
                        binding.indicatorAll.setVisibility(View.VISIBLE);
                        binding.indicatorSevenWonder.setVisibility(View.INVISIBLE);
                        binding.indicatorRegions.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        binding.indicatorAll.setVisibility(View.INVISIBLE);
                        binding.indicatorSevenWonder.setVisibility(View.VISIBLE);
                        binding.indicatorRegions.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        binding.indicatorAll.setVisibility(View.INVISIBLE);
                        binding.indicatorSevenWonder.setVisibility(View.INVISIBLE);
                        binding.indicatorRegions.setVisibility(View.VISIBLE);
                        break;
                }
                // The typeface is loaded from assets again for every button on every call; both
                // font files must exist under assets/font or the load fails.
                typeface = Typeface.createFromAsset(getAssets(), "font/kanit_semibold.ttf");
            } else {
                typeface = Typeface.createFromAsset(getAssets(), "font/kanit_regular.ttf");
            }
            radioButton.setTypeface(typeface);
        }
    }

    @Override
    public void onBackPressed() {
        // The extra defaults to true, so if it is missing the normal back path runs. The
        // interstitial is shown only when the extra is explicitly false.
        if (getIntent() != null && !getIntent().getBooleanExtra("fail to load inter ad", true)) {
            AdManager.getInstance().showInterstitial(this, "Inter_OtherBack", new AdCallback() {
                @Override
                public void onAdFinished(boolean needReload) {
                    // Finishes once the ad flow ends, whatever needReload says, so the screen does
                    // not close without the ad callback.
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is inflated and set as the content view before super.onCreate, so it already
        // exists when the base class setup runs.
        binding = ActivityFamousAttractionsNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. Without it, onFavoriteChange would never
        // receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFavoriteChange(EventFavoriteChange eventFavoriteChange) {
        // Before any tab has been checked, currentFragment is null and the event is ignored. A
        // page that is not a BaseFamousFragment is skipped as well.
        if (currentFragment instanceof BaseFamousFragment) {
            BaseFamousFragment baseFamousFragment = (BaseFamousFragment) currentFragment;
            baseFamousFragment.onChangeFavorite(eventFavoriteChange);
        }
    }

}
