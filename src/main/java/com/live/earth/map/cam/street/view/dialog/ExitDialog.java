/*
 * Full-screen exit dialog that binds its layout by hand, styles the status bar, and shows a native
 * ad and a medium-rectangle banner next to its exit and stay buttons. onCreateView must run before
 * onViewCreated and the later lifecycle callbacks, because each of them reads the exitBinding it
 * builds. The Exit button finishes the host activity, while the back icon and Go Explore only
 * dismiss the dialog. The banner is loaded once in onViewCreated, then resumed, paused and
 * destroyed in step with the fragment's own lifecycle.
 */
package com.live.earth.map.cam.street.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.ads.AdSize;
import com.gyf.immersionbar.SupportRequestBarManagerFragment;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.databinding.LayoutExitBinding;
import com.live.earth.map.cam.street.view.databinding.NativeAdBigBinding;

import lib.adkit.sdk.core.analytics.Analytics;
import lib.adkit.sdk.core.ads.manager.AdsManager;
import lib.app.earth.map.cam.street.view.ads.NativeAdHelper;
import lib.app.earth.map.cam.street.view.config.AdConfig;
import lib.app.earth.map.cam.street.view.dialog.ExitBannerCallback;
import lib.statusbar.core.BarDelegate;
import lib.statusbar.core.BarRequestManager;
import lib.statusbar.core.StatusBarController;

import java.util.Objects;

public class ExitDialog extends DialogFragment {

    /**
     * Set only in onCreateView and never cleared, so onDestroy can still reach the banner after
     * the view is gone; null until the view is created.
     */
    public LayoutExitBinding exitBinding;

    /**
     * Applies the full-screen style before the dialog is built, logs one display event each time
     * the fragment is created, and lets the dialog be cancelled.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
        Analytics.logEvent("exit_app_page_display");
        setCancelable(true);
    }

    /**
     * Inflates the layout and looks up each required child by id. The first lookup that returns
     * null breaks out of the labelled block, and the exception then names that view's resource;
     * the binding is stored only when every lookup succeeds.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_exit, container, false);
        // Declared outside the block and reassigned before each lookup, so after a break it still
        // holds the id that failed.
        int id;
        missingId:
        {
            id = R.id.adArea;
            ConstraintLayout adArea = view.findViewById(id);
            if (adArea == null) {
                break missingId;
            }

            id = R.id.banner;
            FrameLayout banner = view.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btnExit;
            Button btnExit = view.findViewById(id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.btnGoExplore;
            Button btnGoExplore = view.findViewById(id);
            if (btnGoExplore == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = view.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivStreetViewOne;
            ImageView ivStreetViewOne = view.findViewById(id);
            if (ivStreetViewOne == null) {
                break missingId;
            }

            id = R.id.ivStreetViewThree;
            ImageView ivStreetViewThree = view.findViewById(id);
            if (ivStreetViewThree == null) {
                break missingId;
            }

            id = R.id.ivStreetViewTwo;
            ImageView ivStreetViewTwo = view.findViewById(id);
            if (ivStreetViewTwo == null) {
                break missingId;
            }

            id = R.id.myStatusBar;
            View myStatusBar = view.findViewById(id);
            if (myStatusBar == null) {
                break missingId;
            }

            id = R.id.nativeAd;
            View nativeAd = view.findViewById(id);
            if (nativeAd == null) {
                break missingId;
            }
            // The native ad child is wrapped in its own nested binding here, before the remaining
            // lookups go on.
            NativeAdBigBinding nativeAdBinding = NativeAdBigBinding.bind(nativeAd);

            id = R.id.streetViewBarrier;
            Barrier streetViewBarrier = view.findViewById(id);
            if (streetViewBarrier == null) {
                break missingId;
            }

            id = R.id.titleArea;
            ConstraintLayout titleArea = view.findViewById(id);
            if (titleArea == null) {
                break missingId;
            }

            id = R.id.tvExitContent;
            TextView tvExitContent = view.findViewById(id);
            if (tvExitContent == null) {
                break missingId;
            }

            id = R.id.tvExitTitle;
            TextView tvExitTitle = view.findViewById(id);
            if (tvExitTitle == null) {
                break missingId;
            }

            id = R.id.tvStreetView;
            TextView tvStreetView = view.findViewById(id);
            if (tvStreetView == null) {
                break missingId;
            }

            id = R.id.tvStreetViewOneTitle;
            TextView tvStreetViewOneTitle = view.findViewById(id);
            if (tvStreetViewOneTitle == null) {
                break missingId;
            }

            id = R.id.tvStreetViewThreeTitle;
            TextView tvStreetViewThreeTitle = view.findViewById(id);
            if (tvStreetViewThreeTitle == null) {
                break missingId;
            }

            id = R.id.tvStreetViewTwoTitle;
            TextView tvStreetViewTwoTitle = view.findViewById(id);
            if (tvStreetViewTwoTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) view;
            exitBinding = new LayoutExitBinding(root, adArea, banner, btnExit, btnGoExplore, ivBack,
                    ivStreetViewOne, ivStreetViewThree, ivStreetViewTwo, myStatusBar, nativeAdBinding,
                    streetViewBarrier, titleArea, tvExitContent, tvExitTitle, tvStreetView,
                    tvStreetViewOneTitle, tvStreetViewThreeTitle, tvStreetViewTwoTitle);
            return root;
        }
        // Reached only through a break, after one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * Runs after onCreateView, so exitBinding is already set when the listeners and ad loads below
     * use it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        // Removes the dimmed backdrop that the dialog window would otherwise draw behind itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Status bar styling is attached through a child fragment tagged per dialog instance
        BarRequestManager requestManager = BarRequestManager.Holder.INSTANCE;
        Objects.requireNonNull(requestManager);
        Objects.requireNonNull(getActivity(), "fragment.getActivity() is null");
        Objects.requireNonNull(getDialog(), "fragment.getDialog() is null");
        // The prefix, class name and identity hash form the key for the status bar fragment held
        // in this dialog's child fragment manager.
        String tag = requestManager.tagPrefix + getClass().getName()
                + System.identityHashCode(this) + ".tag.notOnly.";
        SupportRequestBarManagerFragment barFragment = requestManager.getSupportFragment(getChildFragmentManager(), tag);
        // The delegate is created only on first use, so later passes reuse the same controller.
        if (barFragment.a == null) {
            barFragment.a = new BarDelegate(this);
        }
        StatusBarController bar = barFragment.a.bar;
        // Requests a dark status bar font before the controller is initialised.
        bar.setStatusBarDarkFont(true, 0.2F);
        View statusBarView = exitBinding.myStatusBar;
        // myStatusBar becomes the controller's status bar view, and fitsType changes from 0 to 3
        // only when no other fit mode was already set.
        if (statusBarView != null) {
            bar.params.statusBarView = statusBarView;
            if (bar.fitsType == 0) {
                bar.fitsType = 3;
            }
        }
        // Called last so that it applies the font, view and fit settings made above.
        bar.init();

        exitBinding.ivBack.setOnClickListener(v -> this.dismiss());

        // Finishes the host activity instead of only dismissing, so the screen behind the dialog
        // closes too.
        exitBinding.btnExit.setOnClickListener(v -> requireActivity().finish());

        // Go Explore only dismisses, just as the back icon does.
        exitBinding.btnGoExplore.setOnClickListener(v -> {
            this.dismiss();
        });

        // Returning true consumes every touch event delivered to the ad view itself, so its own
        // onTouchEvent never runs for them.
        exitBinding.nativeAd.nativeAdView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Hands the ad container together with its media, headline, body, call-to-action and icon
        // views to the helper that loads and fills the native ad.
        NativeAdHelper.loadNativeAd(requireActivity(), exitBinding.nativeAd.nativeAdView, exitBinding.nativeAd.adMedia,
                exitBinding.nativeAd.adHeadline, exitBinding.nativeAd.adBody, exitBinding.nativeAd.adCallToAction,
                exitBinding.nativeAd.adIcon);

        // Loads a medium rectangle into the banner frame under the exit placement id, labelled for
        // analytics, with a callback that holds this dialog.
        AdsManager.instance.loadBanner(
                requireActivity(),
                exitBinding.banner,
                AdConfig.exitRectangleId,
                "Rectangle_ExitApp",
                AdSize.MEDIUM_RECTANGLE,
                new ExitBannerCallback(this)
        );

        // Sets the ad container's background after both ad loads have been started.
        exitBinding.nativeAd.nativeAdView.setBackgroundColor(getResources().getColor(R.color.FFFAFAFA));
    }

    /**
     * Forwards resume to the banner; this callback and the pause and destroy callbacks below rely
     * on exitBinding having been set in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdsManager.instance.resumeBanner(exitBinding.banner);
    }

    @Override
    public void onPause() {
        super.onPause();
        AdsManager.instance.pauseBanner(exitBinding.banner);
    }

    /**
     * Destroys the banner through the binding, which outlives the view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AdsManager.instance.destroyBanner(exitBinding.banner);
    }
}
