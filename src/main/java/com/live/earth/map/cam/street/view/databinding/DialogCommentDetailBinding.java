/*
 * Holds the four child views of the reply dialog plus its LinearLayout root, all public and set
 * once. inflate builds the layout and attaches it to the parent only when asked. It then fills the
 * fields with plain findViewById lookups, so an id absent from the layout leaves its field null
 * instead of throwing.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.live.earth.map.cam.street.view.R;

/** The replies' dialog (dialog_comment_detail): close, the list of replies, the user's head and the reply field. */
public final class DialogCommentDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivCommentDetailClose;
    public final RecyclerView rvCommentDetail;
    public final ImageView ivAvatar;
    public final TextView tvCommentDetailReply;

    public DialogCommentDetailBinding(LinearLayout rootView, ImageView ivCommentDetailClose, RecyclerView rvCommentDetail, ImageView ivAvatar, TextView tvCommentDetailReply) {
        this.rootView = rootView;
        this.ivCommentDetailClose = ivCommentDetailClose;
        this.rvCommentDetail = rvCommentDetail;
        this.ivAvatar = ivAvatar;
        this.tvCommentDetailReply = tvCommentDetailReply;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogCommentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the root's layout params come from it.
        // The manual addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_comment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a LinearLayout for this cast; the lookups then run in
        // constructor-argument order.
        return new DialogCommentDetailBinding((LinearLayout) root, root.findViewById(R.id.ivCommentDetailClose),
                root.findViewById(R.id.rvCommentDetail), root.findViewById(R.id.ivAvatar), root.findViewById(R.id.tvCommentDetailReply));
    }
}
