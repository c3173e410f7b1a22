/*
 * Inflates dialog_delete_comment and stores the root and two text views without checking that they
 * exist.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.live.earth.map.cam.street.view.R;

/**
 * Holds a ShapeConstraintLayout root and two ShapeTextViews (dialog_delete_comment): the primary
 * one confirms the delete, the secondary one cancels it.
 */
public final class DialogDeleteCommentBinding implements ViewBinding {
    public final ShapeConstraintLayout rootView;
    public final ShapeTextView stvDialogDeleteCommentPrimary;
    public final ShapeTextView stvDialogDeleteCommentSecondary;

    /**
     * Assigns the fields as given; no argument is checked.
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

    /**
     * Inflates with attach set to false, then adds the root itself when attachToParent is true,
     * which needs a non-null parent. Absent views are not detected: findViewById returns null, and
     * that null is stored in the field. The root cast throws ClassCastException unless the
     * layout's root is a ShapeConstraintLayout.
     */
    public static DialogDeleteCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_delete_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogDeleteCommentBinding((ShapeConstraintLayout) root,
                root.findViewById(R.id.stvDialogDeleteCommentPrimary), root.findViewById(R.id.stvDialogDeleteCommentSecondary));
    }
}
