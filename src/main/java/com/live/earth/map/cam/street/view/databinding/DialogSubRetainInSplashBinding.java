/*
 * Binds the four views of the subscription-retain dialog: the go-to-premium button, the title and
 * description texts, and the cancel text. inflate creates the layout, attaches it to the parent
 * only when asked, and hands the root to bind. bind checks the four ids in turn and returns the
 * binding only when every one is found. Otherwise it throws a NullPointerException with the first
 * missing id's resource name. The private constructor only stores what bind found.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.live.earth.map.cam.street.view.R;

/**
 * Binding of dialog_sub_retain_in_splash (SubRetainInSplashDialog).
 */
public final class DialogSubRetainInSplashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView tvGoToPremium;

    @NonNull
    public final TextView tvRetainDialogDesc;

    @NonNull
    public final TextView tvRetainDialogTitle;

    @NonNull
    public final TextView tvSubscribeGuideCancel;

    private DialogSubRetainInSplashBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvGoToPremium, @NonNull TextView tvRetainDialogDesc, @NonNull TextView tvRetainDialogTitle, @NonNull TextView tvSubscribeGuideCancel) {
        this.rootView = rootView;
        this.tvGoToPremium = tvGoToPremium;
        this.tvRetainDialogDesc = tvRetainDialogDesc;
        this.tvRetainDialogTitle = tvRetainDialogTitle;
        this.tvSubscribeGuideCancel = tvSubscribeGuideCancel;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSubRetainInSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the root take layout params from parent,
        // while addView below does the attaching. A null parent works only when attachToParent is
        // false.
        View root = inflater.inflate(R.layout.dialog_sub_retain_in_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSubRetainInSplashBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup jump past the return. id is reassigned before each
        // lookup, so when tvGoToPremium exists but tvRetainDialogDesc does not, id holds
        // tvRetainDialogDesc at the throw.
        missingId: {
            id = R.id.tvGoToPremium;
            ShapeTextView tvGoToPremium = ViewBindings.findChildViewById(rootView, id);
            if (tvGoToPremium == null) {
                break missingId;
            }

            id = R.id.tvRetainDialogDesc;
            TextView tvRetainDialogDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRetainDialogDesc == null) {
                break missingId;
            }

            id = R.id.tvRetainDialogTitle;
            TextView tvRetainDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRetainDialogTitle == null) {
                break missingId;
            }

            id = R.id.tvSubscribeGuideCancel;
            TextView tvSubscribeGuideCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribeGuideCancel == null) {
                break missingId;
            }

            // The cast to LinearLayout happens last, so a wrong root type shows as
            // ClassCastException only after all four views are found.
            return new DialogSubRetainInSplashBinding((LinearLayout) rootView, tvGoToPremium, tvRetainDialogDesc, tvRetainDialogTitle, tvSubscribeGuideCancel);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
