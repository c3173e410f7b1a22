/*
 * Inflates the exit layout and keeps its ad area, banner, exit and go-explore buttons, back image
 * and three street-view images with their three titles. inflate inflates with no parent and passes
 * the LinearLayout root to the private constructor, which looks up each view by id.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.live.earth.map.cam.street.view.R;

/** The exit screen (activity_exit). */
public final class ActivityExitBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View adArea;
    public final FrameLayout banner;
    public final TextView btnExit;
    public final TextView btnGoExplore;
    public final ImageView ivBack;
    public final ImageView ivStreetViewOne;
    public final ImageView ivStreetViewTwo;
    public final ImageView ivStreetViewThree;
    public final TextView tvStreetViewOneTitle;
    public final TextView tvStreetViewTwoTitle;
    public final TextView tvStreetViewThreeTitle;

    /**
     * Uses findViewById with no existence check, so a view absent from the layout leaves its field
     * null and only fails where that field is used.
     */
    private ActivityExitBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // adArea is typed as View, so the ad_area view may be any view class without a change
        // here.
        this.adArea = rootView.findViewById(R.id.ad_area);
        this.banner = rootView.findViewById(R.id.banner);
        this.btnExit = rootView.findViewById(R.id.btn_exit);
        this.btnGoExplore = rootView.findViewById(R.id.btn_go_explore);
        this.ivBack = rootView.findViewById(R.id.iv_back);
        this.ivStreetViewOne = rootView.findViewById(R.id.iv_street_view_one);
        this.ivStreetViewTwo = rootView.findViewById(R.id.iv_street_view_two);
        this.ivStreetViewThree = rootView.findViewById(R.id.iv_street_view_three);
        this.tvStreetViewOneTitle = rootView.findViewById(R.id.tv_street_view_one_title);
        this.tvStreetViewTwoTitle = rootView.findViewById(R.id.tv_street_view_two_title);
        this.tvStreetViewThreeTitle = rootView.findViewById(R.id.tv_street_view_three_title);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityExitBinding inflate(LayoutInflater inflater) {
        // The root must be a LinearLayout for this cast to succeed. With a null parent,
        // LayoutInflater cannot resolve the root's layout_ attributes against a parent, and the
        // caller attaches getRoot() itself.
        return new ActivityExitBinding((LinearLayout) inflater.inflate(R.layout.activity_exit, null, false));
    }
}
