/*
 * Gives typed access to the close icon and three texts of the subscription-active dialog. The only
 * factory is bind, which takes an already inflated root and looks up the four ids in order. It
 * builds the binding only when all are present; the first absent one ends the call with a
 * NullPointerException naming it. Every field is final and set once by the private constructor.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.earth.map.cam.street.view.R;

/**
 * Binding of dialog_subscription_active (SubscriptionActiveDialog, which inflates the layout
 * itself and calls bind).
 */
public final class DialogSubscriptionActiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSubActiveClose;

    @NonNull
    public final TextView tvSubActiveEmail;

    @NonNull
    public final TextView tvSubActiveTitle;

    @NonNull
    public final TextView tvSubActiveTitleDesc;

    private DialogSubscriptionActiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSubActiveClose, @NonNull TextView tvSubActiveEmail, @NonNull TextView tvSubActiveTitle, @NonNull TextView tvSubActiveTitleDesc) {
        this.rootView = rootView;
        this.ivSubActiveClose = ivSubActiveClose;
        this.tvSubActiveEmail = tvSubActiveEmail;
        this.tvSubActiveTitle = tvSubActiveTitle;
        this.tvSubActiveTitleDesc = tvSubActiveTitleDesc;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSubscriptionActiveBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run close, email, title, then title description. If both title views were
        // missing, id at the throw would be tvSubActiveTitle, the earlier of the two.
        missingId: {
            id = R.id.ivSubActiveClose;
            ImageView ivSubActiveClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSubActiveClose == null) {
                break missingId;
            }

            id = R.id.tvSubActiveEmail;
            TextView tvSubActiveEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvSubActiveEmail == null) {
                break missingId;
            }

            id = R.id.tvSubActiveTitle;
            TextView tvSubActiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubActiveTitle == null) {
                break missingId;
            }

            id = R.id.tvSubActiveTitleDesc;
            TextView tvSubActiveTitleDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSubActiveTitleDesc == null) {
                break missingId;
            }

            // This is reached only when all four lookups returned a view.
            return new DialogSubscriptionActiveBinding((LinearLayout) rootView, ivSubActiveClose, tvSubActiveEmail, tvSubActiveTitle, tvSubActiveTitleDesc);
        }
        // id here is always one of the R.id constants set above, so the name lookup has a real
        // resource to resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
