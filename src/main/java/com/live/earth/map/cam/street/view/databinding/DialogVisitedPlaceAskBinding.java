package com.live.earth.map.cam.street.view.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and two TextViews.
 */
public final class DialogVisitedPlaceAskBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvVisitedMsg;
    public final TextView tvVisitedYes;

    /**
     * Both text arguments are TextViews, so their order is not checked by the compiler.
     */
    public DialogVisitedPlaceAskBinding(ConstraintLayout rootView, TextView tvVisitedMsg, TextView tvVisitedYes) {
        this.rootView = rootView;
        this.tvVisitedMsg = tvVisitedMsg;
        this.tvVisitedYes = tvVisitedYes;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
