/*
 * Inflates fragment_earth_camera and binds its content group, rounded image and four text views,
 * storing the ConstraintLayout root in both rootView and contentLayout. inflate checks the
 * children one at a time, recording each id before its lookup, and constructs the binding only if
 * all six are found. Otherwise it decodes a 31-byte message prefix with an eight-byte XOR mask and
 * throws a NullPointerException naming the missing id.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.earth.map.cam.street.view.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * contentLayout is the same object as rootView when built through inflate. Changes to one are
 * visible through the other.
 */
public final class FragmentLanveRiaBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    /**
     * A ConstraintLayout Group from groupLanveRiaFragmentContent; changing its visibility applies
     * to the views it references.
     */
    public final Group contentGroup;
    /**
     * Taken from rivFragmentLanveRiaImage.
     */
    public final RoundedImageView imageView;
    /**
     * This field and the next three come from tvLanveRiaPageDesc, tvLanveRiaPageTitle,
     * tvLanveRiaPageTitleElder and tvLanveRiaPageWatch, in that order.
     */
    public final TextView descText;
    public final TextView titleText;
    public final TextView titleElderText;
    public final TextView watchText;

    /**
     * Assigns every argument unchecked; inflate passes one object for the first two.
     */
    public FragmentLanveRiaBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, Group contentGroup, RoundedImageView imageView, TextView descText, TextView titleText, TextView titleElderText, TextView watchText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.contentGroup = contentGroup;
        this.imageView = imageView;
        this.descText = descText;
        this.titleText = titleText;
        this.titleElderText = titleElderText;
        this.watchText = watchText;
    }

    public static FragmentLanveRiaBinding inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.fragment_earth_camera, null, false);
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // before a missing child could be reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i tracks the id being searched for. For example, if the group and the image exist but
        // tvLanveRiaPageDesc does not, i is R.id.tvLanveRiaPageDesc when the throw is reached.
        int i = R.id.groupLanveRiaFragmentContent;
        Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.groupLanveRiaFragmentContent);
        if (group != null) {
            i = R.id.rivFragmentLanveRiaImage;
            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.rivFragmentLanveRiaImage);
            if (roundedImageView != null) {
                i = R.id.tvLanveRiaPageDesc;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLanveRiaPageDesc);
                if (textView != null) {
                    i = R.id.tvLanveRiaPageTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLanveRiaPageTitle);
                    if (textView2 != null) {
                        i = R.id.tvLanveRiaPageTitleElder;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLanveRiaPageTitleElder);
                        if (textView3 != null) {
                            i = R.id.tvLanveRiaPageWatch;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLanveRiaPageWatch);
                            if (textView4 != null) {
                                // The root is passed twice and fills both rootView and
                                // contentLayout. No separate contentLayout lookup is done.
                                return new FragmentLanveRiaBinding(constraintLayout, constraintLayout, group, roundedImageView, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the resource name of i completes the error message.
        String resourceName = inflate.getResources().getResourceName(i);
        // Becomes the 31-byte message prefix after in-place decoding. Each call starts from a
        // fresh array.
        byte[] encoded = {66, 110, -90, 109, -37, 123, -51, -37, 125, 98, -92, 107, -37, 103, -49, -97, 47, 113, -68, 123,
                -59, 53, -35, -110, 123, 111, -11, 87, -10, 47, -118};
        byte[] mask = {15, 7, -43, 30, -78, 21, -86, -5};
        int index = 0;
        int maskIndex = 0;
        // XOR-decodes the message prefix with the repeating mask
        while (index < 31) {
            // Cycles through the mask: indexes 0-7, 8-15, 16-23 and 24-30 each start over at
            // mask[0].
            if (maskIndex >= 8) {
                maskIndex = 0;
            }
            encoded[index] ^= mask[maskIndex];
            index++;
            maskIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(encoded, charset).concat(resourceName);
        // Throws instead of returning a binding with null fields.
        throw new NullPointerException(message);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns rootView, which is also contentLayout when the binding is built by inflate.
        return this.rootView;
    }
}
