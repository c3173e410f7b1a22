/*
 * Binds dialog_ask: inflate creates the view tree, and bind checks that both text children exist
 * before wrapping them together with the root.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.earth.map.cam.street.view.R;

/**
 * The main screen's "ask" dialog (dialog_ask): a LinearLayout root with the Great and Not really
 * texts.
 */
public final class DialogAskBinding implements ViewBinding {
    /**
     * Private, unlike the text fields, so callers reach it through getRoot.
     */
    private final LinearLayout rootView;
    public final TextView tvGreat;
    public final TextView tvNotReally;

    private DialogAskBinding(LinearLayout rootView, TextView tvGreat, TextView tvNotReally) {
        this.rootView = rootView;
        this.tvGreat = tvGreat;
        this.tvNotReally = tvNotReally;
    }

    /**
     * Narrows the return type to LinearLayout, so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut that uses no parent and does not attach.
     */
    public static DialogAskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false. A given parent only supplies layout params,
        // and the view is added to it by hand below. A null parent with attachToParent true throws
        // at addView.
        View root = inflater.inflate(R.layout.dialog_ask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAskBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw, leaving id set to the
        // missing view. Reaching the return means both views were found.
        missingId: {
            id = R.id.tvGreat;
            TextView tvGreat = ViewBindings.findChildViewById(rootView, id);
            if (tvGreat == null) {
                break missingId;
            }

            id = R.id.tvNotReally;
            TextView tvNotReally = ViewBindings.findChildViewById(rootView, id);
            if (tvNotReally == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException here.
            return new DialogAskBinding((LinearLayout) rootView, tvGreat, tvNotReally);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
