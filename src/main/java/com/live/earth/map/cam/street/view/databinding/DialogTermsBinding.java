/*
 * Pairs a ShapeLinearLayout root with one ShapeTextView. There is no inflate method, so instances
 * come only from the public constructor.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogTermsBinding implements ViewBinding {
    public final ShapeLinearLayout rootView;
    public final ShapeTextView stvDialogTerms;

    /**
     * Stores both views without checking them.
     */
    public DialogTermsBinding(ShapeLinearLayout rootView, ShapeTextView stvDialogTerms) {
        this.rootView = rootView;
        this.stvDialogTerms = stvDialogTerms;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
