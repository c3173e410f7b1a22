/*
 * Holds the feedback screen's input field, back image, five option texts, submit text and a
 * spacing view, each stored exactly as the public constructor receives it. getRoot returns the
 * root typed as ConstraintLayout.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The feedback screen (activity_feedback); FeedbackActivity finds the views and builds it. */
public final class ActivityFeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText etFeedbackInput;
    public final ImageView ivFeedbackBack;
    public final TextView tvFeedbackFive;
    public final TextView tvFeedbackFour;
    public final TextView tvFeedbackOne;
    public final TextView tvFeedbackSubmit;
    public final TextView tvFeedbackThree;
    public final TextView tvFeedbackTwo;
    public final View viewSpace;

    /**
     * The option texts arrive as five, four, one, submit, three, two, not in number order; since
     * all six are TextViews, a caller that swaps any of them still compiles but binds the wrong
     * text.
     */
    public ActivityFeedbackBinding(ConstraintLayout rootView, EditText etFeedbackInput, ImageView ivFeedbackBack,
            TextView tvFeedbackFive, TextView tvFeedbackFour, TextView tvFeedbackOne, TextView tvFeedbackSubmit,
            TextView tvFeedbackThree, TextView tvFeedbackTwo, View viewSpace) {
        this.rootView = rootView;
        this.etFeedbackInput = etFeedbackInput;
        this.ivFeedbackBack = ivFeedbackBack;
        this.tvFeedbackFive = tvFeedbackFive;
        this.tvFeedbackFour = tvFeedbackFour;
        this.tvFeedbackOne = tvFeedbackOne;
        this.tvFeedbackSubmit = tvFeedbackSubmit;
        this.tvFeedbackThree = tvFeedbackThree;
        this.tvFeedbackTwo = tvFeedbackTwo;
        this.viewSpace = viewSpace;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
