/*
 * Implements the ViewBinding contract with no bound views and no inflate or bind factory; getRoot
 * is its only member.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySpaceAndWildListBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
