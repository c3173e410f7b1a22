/*
 * Inflates dialog_visited_place_ask and keeps its ConstraintLayout root along with the message and
 * yes TextViews.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.earth.map.cam.street.view.R;

public final class DialogVisitedPlaceAskBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvVisitedMsg;
    public final TextView tvVisitedYes;

    public DialogVisitedPlaceAskBinding(ConstraintLayout rootView, TextView tvVisitedMsg, TextView tvVisitedYes) {
        this.rootView = rootView;
        this.tvVisitedMsg = tvVisitedMsg;
        this.tvVisitedYes = tvVisitedYes;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /** Inflates dialog_visited_place_ask, the "visited?" question of an attraction's page (VisitDialog kind 2). */
    public static DialogVisitedPlaceAskBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root has no layout params until it is attached elsewhere.
        View root = inflater.inflate(R.layout.dialog_visited_place_ask, null, false);
        // The findChildViewById results go straight into the constructor, so a missing
        // tvVisitedMsg or tvVisitedYes leaves that field null instead of throwing. Only a root
        // that is not a ConstraintLayout fails, with ClassCastException.
        return new DialogVisitedPlaceAskBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.tvVisitedMsg), ViewBindings.findChildViewById(root, R.id.tvVisitedYes));
    }
}
