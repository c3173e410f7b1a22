/*
 * Connects LanveRiaActivity's fields and click handling to the views of its layout. The
 * constructor looks up each view by id, casts it to the field's declared type and stores it on the
 * activity. For clickable views, it also sets a debounced listener that forwards the view to
 * onClickViewed. unbind undoes all of this, and it can run only once.
 */
package com.live.earth.map.cam.street.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.earth.map.cam.street.view.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the views of LanveRiaActivity's layout and sends every click to its single
 * onClickViewed method, so that method has to tell the sources apart by view id. The fields keep
 * each view that received a click listener.
 */
public class LanveRiaActivity_ViewBinding implements Unbinder {
    /**
     * Each of these fields holds a view only so that unbind can remove its listener. Four of them
     * (back, locate, optional list and favorite) have no matching activity field.
     */
    public View mapStyleView;
    public View bottomMessageView;
    public View collectView;
    public View optionalMapView;
    public View backView;
    public View locateView;
    public View optionalListView;
    public View favoriteView;
    private LanveRiaActivity target;

    @UiThread
    public LanveRiaActivity_ViewBinding(final LanveRiaActivity lanveRiaActivity, View view) {
        super();
        this.target = lanveRiaActivity;
        View mapStyleButton = Utils.findRequiredView(view, R.id.iv_map_style, "field 'mIvMapStyle' and method 'onClickViewed'");
        lanveRiaActivity.mIvMapStyle = (ImageView) Utils.castView(mapStyleButton, R.id.iv_map_style, "field 'mIvMapStyle'", ImageView.class);
        this.mapStyleView = mapStyleButton;
        // Butterknife's DebouncingOnClickListener drops clicks that arrive too soon after one it
        // has just handled, so a rapid double tap reaches onClickViewed once.
        mapStyleButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                lanveRiaActivity.onClickViewed(clickedView);
            }
        });

        View bottomMessage = Utils.findRequiredView(view, R.id.bottom_message_area, "field 'mClBottomMessage' and method 'onClickViewed'");
        lanveRiaActivity.mClBottomMessage = (ConstraintLayout) Utils.castView(bottomMessage, R.id.bottom_message_area, "field 'mClBottomMessage'", ConstraintLayout.class);
        this.bottomMessageView = bottomMessage;
        bottomMessage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                lanveRiaActivity.onClickViewed(clickedView);
            }
        });

        View collectButton = Utils.findRequiredView(view, R.id.ivLanveRiaAddFavorite, "field 'ivCollect' and method 'onClickViewed'");
        lanveRiaActivity.ivCollect = (ImageView) Utils.castView(collectButton, R.id.ivLanveRiaAddFavorite, "field 'ivCollect'", ImageView.class);
        this.collectView = collectButton;
        collectButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                lanveRiaActivity.onClickViewed(clickedView);
            }
        });

        // These six views are only bound to fields and get no listener, so the binding keeps no
        // reference to them.
        lanveRiaActivity.clLanveRiaBottomFunction = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.clLanveRiaBottomFunction, "field 'clLanveRiaBottomFunction'"), R.id.clLanveRiaBottomFunction, "field 'clLanveRiaBottomFunction'", ConstraintLayout.class);
        lanveRiaActivity.tvLanveRiaDetailTitle = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tvLanveRiaDetailTitle, "field 'tvLanveRiaDetailTitle'"), R.id.tvLanveRiaDetailTitle, "field 'tvLanveRiaDetailTitle'", TextView.class);
        lanveRiaActivity.tvLanveRiaDetailDesc = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tvLanveRiaDetailDesc, "field 'tvLanveRiaDetailDesc'"), R.id.tvLanveRiaDetailDesc, "field 'tvLanveRiaDetailDesc'", TextView.class);
        lanveRiaActivity.rivLanveRiaDetailImg = (RoundedImageView) Utils.castView(Utils.findRequiredView(view, R.id.rivLanveRiaDetailImg, "field 'rivLanveRiaDetailImg'"), R.id.rivLanveRiaDetailImg, "field 'rivLanveRiaDetailImg'", RoundedImageView.class);
        lanveRiaActivity.rlLanveRiaBottomSheet = (RelativeLayout) Utils.castView(Utils.findRequiredView(view, R.id.rlLanveRiaBottomSheet, "field 'rlLanveRiaBottomSheet'"), R.id.rlLanveRiaBottomSheet, "field 'rlLanveRiaBottomSheet'", RelativeLayout.class);
        lanveRiaActivity.rvLanveRiaBottomSheet = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.rvLanveRiaBottomSheet, "field 'rvLanveRiaBottomSheet'"), R.id.rvLanveRiaBottomSheet, "field 'rvLanveRiaBottomSheet'", RecyclerView.class);

        View optionalMapButton = Utils.findRequiredView(view, R.id.llLanveRiaOptionalMap, "field 'llLanveRiaOptionalMap' and method 'onClickViewed'");
        lanveRiaActivity.llLanveRiaOptionalMap = (LinearLayout) Utils.castView(optionalMapButton, R.id.llLanveRiaOptionalMap, "field 'llLanveRiaOptionalMap'", LinearLayout.class);
        this.optionalMapView = optionalMapButton;
        optionalMapButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                lanveRiaActivity.onClickViewed(clickedView);
            }
        });

        // Back, locate, optional list and favorite are found only so that onClickViewed can
        // receive their taps.
        this.backView = Utils.findRequiredView(view, R.id.ivLanveRiaBack, "method 'onClickViewed'");
        this.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                lanveRiaActivity.onClickViewed(clickedView);
            }
        });

        this.locateView = Utils.findRequiredView(view, R.id.iv_locate, "method 'onClickViewed'");
        this.locateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                lanveRiaActivity.onClickViewed(clickedView);
            }
        });

        this.optionalListView = Utils.findRequiredView(view, R.id.llLanveRiaOptionalList, "method 'onClickViewed'");
        this.optionalListView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                lanveRiaActivity.onClickViewed(clickedView);
            }
        });

        this.favoriteView = Utils.findRequiredView(view, R.id.ivLanveRiaFavorite, "method 'onClickViewed'");
        this.favoriteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                lanveRiaActivity.onClickViewed(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LanveRiaActivity lanveRiaActivity = this.target;
        // The target is cleared on the first call, so a second unbind fails instead of silently
        // doing nothing.
        if (lanveRiaActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // The activity's view fields are set to null before the listeners are removed. Any later
        // code touching mIvMapStyle or the other bound fields will find null.
        lanveRiaActivity.mIvMapStyle = null;
        lanveRiaActivity.mClBottomMessage = null;
        lanveRiaActivity.ivCollect = null;
        lanveRiaActivity.clLanveRiaBottomFunction = null;
        lanveRiaActivity.tvLanveRiaDetailTitle = null;
        lanveRiaActivity.tvLanveRiaDetailDesc = null;
        lanveRiaActivity.rivLanveRiaDetailImg = null;
        lanveRiaActivity.rlLanveRiaBottomSheet = null;
        lanveRiaActivity.rvLanveRiaBottomSheet = null;
        lanveRiaActivity.llLanveRiaOptionalMap = null;
        // Removing each listener breaks the link from the view back to the activity, and nulling
        // the field releases the view itself.
        this.mapStyleView.setOnClickListener(null);
        this.mapStyleView = null;
        this.bottomMessageView.setOnClickListener(null);
        this.bottomMessageView = null;
        this.collectView.setOnClickListener(null);
        this.collectView = null;
        this.optionalMapView.setOnClickListener(null);
        this.optionalMapView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.locateView.setOnClickListener(null);
        this.locateView = null;
        this.optionalListView.setOnClickListener(null);
        this.optionalListView = null;
        this.favoriteView.setOnClickListener(null);
        this.favoriteView = null;
    }
}
