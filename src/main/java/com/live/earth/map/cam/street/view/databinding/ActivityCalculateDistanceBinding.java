/*
 * Inflates the distance layout and keeps references to its back-step, back, search and clear-all
 * images and its distance, unit and title texts. The static inflate is the only way to build it:
 * it inflates with no parent and passes the root to the private constructor, which looks up every
 * view under that root.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.live.earth.map.cam.street.view.R;

/** The distance / area screen (activity_calculate_distance). */
public final class ActivityCalculateDistanceBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivBackStep;
    public final ImageView ivCalculatorBack;
    public final ImageView ivCalculatorSearch;
    public final ImageView ivClearAll;
    public final TextView tvDistance;
    public final TextView tvDistanceUnit;
    public final TextView tvPageTitle;

    /**
     * Plain findViewById with no existence check, so a view missing from the layout leaves its
     * field null and the failure only shows where that field is used.
     */
    private ActivityCalculateDistanceBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivBackStep = rootView.findViewById(R.id.iv_back_step);
        this.ivCalculatorBack = rootView.findViewById(R.id.iv_calculator_back);
        this.ivCalculatorSearch = rootView.findViewById(R.id.iv_calculator_search);
        this.ivClearAll = rootView.findViewById(R.id.iv_clear_all);
        this.tvDistance = rootView.findViewById(R.id.tv_distance);
        this.tvDistanceUnit = rootView.findViewById(R.id.tv_distance_unit);
        this.tvPageTitle = rootView.findViewById(R.id.tv_page_title);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCalculateDistanceBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
        // thrown; with no parent the caller attaches getRoot() itself.
        return new ActivityCalculateDistanceBinding((ConstraintLayout) inflater.inflate(R.layout.activity_calculate_distance, null, false));
    }
}
