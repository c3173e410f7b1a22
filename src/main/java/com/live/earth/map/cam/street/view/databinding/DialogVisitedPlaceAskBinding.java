package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.earth.map.cam.street.view.R;

/**
 * Holds a ConstraintLayout root and two TextViews.
 */
public final class DialogVisitedPlaceAskBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvVisitedMsg;
    public final TextView tvVisitedYes;
    // VisitDialog reads the cancel and confirm texts under these names.
    public final TextView titleText;
    public final TextView confirmText;

    /**
     * Both text arguments are TextViews, so their order is not checked by the compiler.
     */
    public DialogVisitedPlaceAskBinding(ConstraintLayout rootView, TextView tvVisitedMsg, TextView tvVisitedYes) {
        this.rootView = rootView;
        this.tvVisitedMsg = tvVisitedMsg;
        this.tvVisitedYes = tvVisitedYes;
        this.titleText = tvVisitedMsg;
        this.confirmText = tvVisitedYes;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogVisitedPlaceAskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogVisitedPlaceAskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_visited_place_ask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogVisitedPlaceAskBinding bind(View rootView) {
        int id;
        missingId: {
            // ivVisitedDialogAskTop is required but not stored.
            id = R.id.ivVisitedDialogAskTop;
            ImageView ivVisitedDialogAskTop = ViewBindings.findChildViewById(rootView, id);
            if (ivVisitedDialogAskTop == null) {
                break missingId;
            }

            id = R.id.tvVisitedAskDialogCancel;
            TextView tvVisitedAskDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitedAskDialogCancel == null) {
                break missingId;
            }

            id = R.id.tvVisitedAskDialogConfirm;
            TextView tvVisitedAskDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitedAskDialogConfirm == null) {
                break missingId;
            }

            return new DialogVisitedPlaceAskBinding((ConstraintLayout) rootView, tvVisitedAskDialogCancel, tvVisitedAskDialogConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
