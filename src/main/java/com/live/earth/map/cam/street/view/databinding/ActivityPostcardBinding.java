/*
 * Holds the postcard screen's image, back button, framing layout and save and share texts, built
 * only through inflate from activity_postcard with no parent. The constructor checks each view as
 * it assigns it through find, so construction stops at the first absent id in assignment order and
 * no field of a built binding is null.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.earth.map.cam.street.view.R;

/** Binding of activity_postcard (PostcardActivity): the postcard (the captured picture in its frame) and its buttons. */
public final class ActivityPostcardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivPostcard;
    @NonNull
    public final ImageView ivPostcardBack;
    @NonNull
    public final FrameLayout postcardLayout;
    @NonNull
    public final TextView tvPostcardSave;
    @NonNull
    public final TextView tvPostcardShare;

    private ActivityPostcardBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivPostcard = find(rootView, R.id.iv_postcard);
        this.ivPostcardBack = find(rootView, R.id.iv_postcard_back);
        this.postcardLayout = find(rootView, R.id.fl_postcard_layout);
        this.tvPostcardSave = find(rootView, R.id.tv_postcard_save);
        this.tvPostcardShare = find(rootView, R.id.tv_postcard_share);
    }

    /**
     * T is inferred from the field being assigned, so a view of the wrong class fails with
     * ClassCastException at that assignment; a null result becomes a NullPointerException whose
     * message holds the id's full resource name, for example ending in :id/iv_postcard.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPostcardBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityPostcardBinding((ConstraintLayout) inflater.inflate(R.layout.activity_postcard, null, false));
    }
}
