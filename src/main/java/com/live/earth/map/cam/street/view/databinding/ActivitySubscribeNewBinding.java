package com.live.earth.map.cam.street.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * Binding of activity_subscribe_new, built by app.subscribe.SubscribeNewInflater (it looks the
 * views up and passes them in layout order). Its callers reach some views under two names:
 * ivSubNewClose is ivClose and overlay (shown again by DispatchRunnable case 11 after the delay),
 * tvStartFreeTrial is tvSubscribe too. The two title-bar views are looked up but used by no caller.
 */
public final class ActivitySubscribeNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /** ivMaskOverlay, faded by the scroll listener (DispatchListener case 7). */
    @NonNull
    public final ImageView ivSubScroll;

    /** ivSubNewClose. */
    @NonNull
    public final ImageView ivClose;

    /** ivSubNewClose. */
    @NonNull
    public final ImageView overlay;

    /** nestedScrollView. */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvFreeDesc;

    /** tvNewSubRestore. */
    @NonNull
    public final TextView tvSecondary;

    @NonNull
    public final ShapeTextView tvStartFreeTrial;

    /** tvStartFreeTrial. */
    @NonNull
    public final ShapeTextView tvSubscribe;

    public ActivitySubscribeNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMaskOverlay, @NonNull ImageView ivSubNewClose, @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvFreeDesc, @NonNull TextView tvNewSubRestore, @NonNull ShapeTextView tvStartFreeTrial, @NonNull View viewNewSubScrollTitle, @NonNull View viewNewSubTitle) {
        this.rootView = rootView;
        this.ivSubScroll = ivMaskOverlay;
        this.ivClose = ivSubNewClose;
        this.overlay = ivSubNewClose;
        this.scrollView = nestedScrollView;
        this.tvFreeDesc = tvFreeDesc;
        this.tvSecondary = tvNewSubRestore;
        this.tvStartFreeTrial = tvStartFreeTrial;
        this.tvSubscribe = tvStartFreeTrial;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
