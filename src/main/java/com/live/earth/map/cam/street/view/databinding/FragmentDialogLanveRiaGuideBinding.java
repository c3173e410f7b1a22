/*
 * Bundles a ConstraintLayout root, a done Button and an ExoPlayer PlayerView. It is built only
 * through its constructor, and getRoot returns the root.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentDialogLanveRiaGuideBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnGuideDone;
    public final PlayerView guidePlayerView;

    /**
     * Stores the three views as passed, without checks.
     */
    public FragmentDialogLanveRiaGuideBinding(ConstraintLayout rootView, Button btnGuideDone, PlayerView guidePlayerView) {
        this.rootView = rootView;
        this.btnGuideDone = btnGuideDone;
        this.guidePlayerView = guidePlayerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
