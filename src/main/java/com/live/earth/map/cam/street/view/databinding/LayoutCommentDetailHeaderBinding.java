/*
 * Binds the comment header shown above its replies. inflate casts the inflated root to
 * LinearLayout, which becomes clComment and is what getRoot returns. It then finds the seven
 * children by id in one constructor call. No id is checked, so any id the layout lacks leaves its
 * field null.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.live.earth.map.cam.street.view.R;

/** The comment above its replies (layout_comment_detail_header): head, name, text, time, the replies' count and a line. */
public final class LayoutCommentDetailHeaderBinding implements ViewBinding {
    /**
     * clComment is the root itself, not a child, so hiding or removing it affects the whole
     * header.
     */
    public final LinearLayout clComment;
    public final ImageView ivHead;
    public final TextView tvUserName;
    public final TextView tvContent;
    public final TextView tvTime;
    public final TextView tvReplyCount;
    public final View vLine;
    public final TextView tvCommentDetailDelete;

    public LayoutCommentDetailHeaderBinding(LinearLayout clComment, ImageView ivHead, TextView tvUserName, TextView tvContent, TextView tvTime, TextView tvReplyCount, View vLine, TextView tvCommentDetailDelete) {
        this.clComment = clComment;
        this.ivHead = ivHead;
        this.tvUserName = tvUserName;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvReplyCount = tvReplyCount;
        this.vLine = vLine;
        this.tvCommentDetailDelete = tvCommentDetailDelete;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.clComment;
    }

    public static LayoutCommentDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here. addView attaches the root when asked, so
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.layout_comment_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutCommentDetailHeaderBinding((LinearLayout) root, root.findViewById(R.id.ivHead), root.findViewById(R.id.tvUserName),
                root.findViewById(R.id.tvContent), root.findViewById(R.id.tvTime), root.findViewById(R.id.tvReplyCount), root.findViewById(R.id.vLine),
                root.findViewById(R.id.tvCommentDetailDelete));
    }
}
