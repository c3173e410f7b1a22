/*
 * Implements ViewBinding with an empty body except for a getRoot that returns null.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogStreetOtherFamousBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
