/*
 * Builds the check-in dialog's binding from one inflated LinearLayout and eight child views.
 * inflate looks the ids up in a fixed order into an array and stops with a NullPointerException at
 * the first absent one. The private constructor then casts each array slot to its field's type, so
 * the array order and the slot indices are one contract.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.earth.map.cam.street.view.R;

/**
 * The check-in dialog of an attraction's page (dialog_famous_detail_check_in), as VisitDialog kind 0 uses it: the card
 * that is saved or shared (picture, name, place, date) and its close, save and share buttons.
 */
public final class DialogFamousDetailCheckInBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView firstButton;
    public final TextView secondButton;
    public final TextView thirdButton;
    public final LinearLayout shareContent;
    public final ImageView image;
    public final TextView name;
    public final TextView title;
    public final TextView date;

    /**
     * Slots 0 to 2 are the close, save and share texts, slot 3 is the share-content layout, slot 4
     * is the image, and slots 5 to 7 are name, title and date.
     */
    private DialogFamousDetailCheckInBinding(LinearLayout rootView, View[] v) {
        this.rootView = rootView;
        firstButton = (TextView) v[0];
        secondButton = (TextView) v[1];
        thirdButton = (TextView) v[2];
        shareContent = (LinearLayout) v[3];
        image = (ImageView) v[4];
        name = (TextView) v[5];
        title = (TextView) v[6];
        date = (TextView) v[7];
    }

    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogFamousDetailCheckInBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_famous_detail_check_in, null, false);
        // Any change to this order needs the same change in the constructor. For example, moving
        // llCheckInShareContent off index 3 makes the LinearLayout cast fail. Swapping the first
        // two ids puts tvCheckInSave into firstButton.
        int[] ids = {R.id.tvCheckInClose, R.id.tvCheckInSave, R.id.tvCheckInShare, R.id.llCheckInShareContent,
                R.id.ivCheckInImage, R.id.tvCheckInName, R.id.tvCheckInTitle, R.id.tvCheckInDate};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The loop reports only the first missing id; later ids are never searched.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new DialogFamousDetailCheckInBinding((LinearLayout) root, views);
    }
}
