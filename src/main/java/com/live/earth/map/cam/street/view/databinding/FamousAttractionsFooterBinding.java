/*
 * Inflates famous_attractions_footer and binds only its ConstraintLayout root. The
 * lav_famous_loading animation view must be present, but it is only checked, not kept. If it is
 * absent, inflate throws a NullPointerException whose message is a decoded prefix plus that view's
 * resource name.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.live.earth.map.cam.street.view.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class FamousAttractionsFooterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FamousAttractionsFooterBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static FamousAttractionsFooterBinding inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.famous_attractions_footer, null, false);
        // The cast is applied before the null test, so a non-null view of another type under this
        // id throws ClassCastException.
        if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lav_famous_loading)) != null) {
            return new FamousAttractionsFooterBinding((ConstraintLayout) inflate);
        }
        // The id is fixed here, since only one view is checked.
        String resourceName = inflate.getResources().getResourceName(R.id.lav_famous_loading);
        byte[] encoded = {76, 64, -76, -27, 43, 48, 7, 118, 115, 76, -74, -29, 43, 44, 5, 50, 33, 95, -82, -13, 53, 126, 23,
                63, 117, 65, -25, -33, 6, 100, 64};
        byte[] mask = {1, 41, -57, -106, 66, 94, 96, 86};
        int index = 0;
        int maskIndex = 0;
        // XOR-decodes the message prefix with the repeating mask
        while (index < 31) {
            // Restarts the eight-byte mask, so index 8 pairs with mask[0] again.
            if (maskIndex >= 8) {
                maskIndex = 0;
            }
            encoded[index] ^= mask[maskIndex];
            index++;
            maskIndex++;
        }
        // The 31 bytes, decoded as UTF-8, form the message prefix.
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(encoded, charset).concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
