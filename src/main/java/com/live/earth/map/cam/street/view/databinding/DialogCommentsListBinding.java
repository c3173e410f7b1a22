/*
 * Binds the eight child views of the comments dialog, found by id under its ConstraintLayout root
 * and kept in final fields. inflate creates the layout against an optional parent, attaches it
 * only when asked, and passes the root to the private constructor, which does every lookup. No
 * method changes a field after construction.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.live.earth.map.cam.street.view.R;

/** The comments of a street view (dialog_comments_list). */
public final class DialogCommentsListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView etCommentsDialogLeaveComment;
    public final Group groupCommentsListLoading;
    public final ImageView ivCommentsDialogClose;
    public final ImageView ivCommentsDialogUserHead;
    public final LottieAnimationView lavCommentListLoading;
    public final RecyclerView rvCommentsList;
    public final TextView tvDialogCommentsCount;
    public final TextView tvDialogNoComments;

    /**
     * These are plain findViewById calls, so an id absent from the layout leaves that field null
     * rather than stopping construction. Callers get whatever the layout holds at inflate time.
     */
    private DialogCommentsListBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.etCommentsDialogLeaveComment = rootView.findViewById(R.id.etCommentsDialogLeaveComment);
        this.groupCommentsListLoading = rootView.findViewById(R.id.groupCommentsListLoading);
        this.ivCommentsDialogClose = rootView.findViewById(R.id.ivCommentsDialogClose);
        this.ivCommentsDialogUserHead = rootView.findViewById(R.id.ivCommentsDialogUserHead);
        this.lavCommentListLoading = rootView.findViewById(R.id.lavCommentListLoading);
        this.rvCommentsList = rootView.findViewById(R.id.rvCommentsList);
        this.tvDialogCommentsCount = rootView.findViewById(R.id.tvDialogCommentsCount);
        this.tvDialogNoComments = rootView.findViewById(R.id.tvDialogNoComments);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogCommentsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take layout params from parent.
        // When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_comments_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
        // lookup runs.
        return new DialogCommentsListBinding((ConstraintLayout) root);
    }
}
