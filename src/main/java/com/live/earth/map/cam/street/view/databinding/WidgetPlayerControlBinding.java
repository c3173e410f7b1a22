/*
 * Binds the player's control overlay. inflate builds the tree with no parent, then the private
 * constructor looks up fifteen children by id and keeps each in a public final field. getRoot
 * returns the FrameLayout root. The portrait and landscape control groups and both the full-screen
 * and small-screen icons are all held at once, side by side.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.live.earth.map.cam.street.view.R;

/** The cam player's own controls over the video (widget_player_control). */
public final class WidgetPlayerControlBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View touchArea;
    public final ImageView backIcon;
    public final ImageView favoriteButton;
    /**
     * streetViewButton and toggleButton are typed only as View, so any view class in the layout
     * fits them.
     */
    public final View streetViewButton;
    public final ImageView streetViewIcon;
    public final TextView streetViewText;
    public final ImageView streetViewIconAlt;
    public final ImageView playIcon;
    public final View toggleButton;
    public final ImageView locationIcon;
    public final ImageView fullScreenIcon;
    public final ImageView smallScreenIcon;
    public final TextView bottomControlsLabel;
    public final View portraitControls;
    public final View landscapeControls;

    /**
     * No id is checked, so a child absent from the layout leaves its field null.
     */
    private WidgetPlayerControlBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.touchArea = rootView.findViewById(R.id.touchArea);
        this.backIcon = rootView.findViewById(R.id.backIcon);
        this.favoriteButton = rootView.findViewById(R.id.favoriteButton);
        this.streetViewButton = rootView.findViewById(R.id.streetViewButton);
        this.streetViewIcon = rootView.findViewById(R.id.streetViewIcon);
        this.streetViewText = rootView.findViewById(R.id.streetViewText);
        this.streetViewIconAlt = rootView.findViewById(R.id.streetViewIconAlt);
        this.playIcon = rootView.findViewById(R.id.playIcon);
        this.toggleButton = rootView.findViewById(R.id.toggleButton);
        this.locationIcon = rootView.findViewById(R.id.locationIcon);
        this.fullScreenIcon = rootView.findViewById(R.id.fullScreenIcon);
        this.smallScreenIcon = rootView.findViewById(R.id.smallScreenIcon);
        this.bottomControlsLabel = rootView.findViewById(R.id.bottomControlsLabel);
        this.portraitControls = rootView.findViewById(R.id.portraitControls);
        this.landscapeControls = rootView.findViewById(R.id.landscapeControls);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static WidgetPlayerControlBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater drops the root's layout_ attributes, so the caller must
        // give the root layout params when adding it. The cast fails if the layout's root is not a
        // FrameLayout.
        return new WidgetPlayerControlBinding((FrameLayout) inflater.inflate(R.layout.widget_player_control, null, false));
    }
}
