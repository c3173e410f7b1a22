package com.live.earth.map.cam.street.view.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds a ShapeConstraintLayout root and two ShapeTextViews. It has no inflate, so a caller must
 * build it with already-resolved views.
 */
public final class DialogDeleteCommentBinding implements ViewBinding {
    public final ShapeConstraintLayout rootView;
    public final ShapeTextView stvDialogDeleteCommentPrimary;
    public final ShapeTextView stvDialogDeleteCommentSecondary;

    /**
     * The primary and secondary views share a type, so swapping the arguments compiles but binds
     * them reversed.
     */
    public DialogDeleteCommentBinding(ShapeConstraintLayout rootView, ShapeTextView stvDialogDeleteCommentPrimary, ShapeTextView stvDialogDeleteCommentSecondary) {
        this.rootView = rootView;
        this.stvDialogDeleteCommentPrimary = stvDialogDeleteCommentPrimary;
        this.stvDialogDeleteCommentSecondary = stvDialogDeleteCommentSecondary;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
