/*
 * Binds views from the inflated StreetViewActivity layout onto the activity's fields and wires its
 * click handling through ButterKnife's helpers. The constructor looks up each required view by id,
 * casts it to the declared type and assigns it to the target; for clickable views it installs a
 * debouncing listener that forwards to the target's single onViewClicked method. Each clickable
 * view is also kept in a field of this binding so that unbind can later detach its listener.
 * Construct it on the UI thread once the layout exists, and call unbind at most once.
 */
package com.live.earth.map.cam.street.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.live.earth.map.cam.street.view.R;

/**
 * The eleven View fields hold only the views that were given a click listener. They are the state
 * unbind walks, and viewBack also serves as the marker for whether the bindings are still live.
 */
public class StreetViewActivity_ViewBinding implements Unbinder {
    public View viewBack;
    public View viewAttraction;
    public View viewSearch;
    public View viewMyLocation;
    public View viewZoomIn;
    public View viewZoomOut;
    public View viewGetPostcard;
    public View viewGetPostcardInFullScreen;
    public View viewScaleUp;
    public View viewScaleDown;
    public View viewStreetViewZoomOut;

    /**
     * Every lookup runs eagerly and in order. findRequiredView throws if an id is absent from
     * source, and castView throws if the view found is not the requested class; the description
     * string names the field or method in the message. A failure part way through therefore leaves
     * the target only partly assigned.
     */
    @UiThread
    public StreetViewActivity_ViewBinding(final StreetViewActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        viewBack = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap does not call onViewClicked twice. The clicked view is passed on, which lets one
        // handler on the target tell all eleven buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_attraction, "field 'mIvAttraction' and method 'onViewClicked'");
        target.mIvAttraction = Utils.castView(view, R.id.iv_attraction, "field 'mIvAttraction'", ImageView.class);
        viewAttraction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
        target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view is bound for field access only, so it gets no listener and no entry among the
        // fields that unbind clears.
        target.mLayoutLiveStreet = Utils.castView(Utils.findRequiredView(source, R.id.fl_layout_live_street_view, "field 'mLayoutLiveStreet'"), R.id.fl_layout_live_street_view, "field 'mLayoutLiveStreet'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_my_location, "field 'mIvLocate' and method 'onViewClicked'");
        target.mIvLocate = Utils.castView(view, R.id.iv_my_location, "field 'mIvLocate'", ImageView.class);
        viewMyLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The root is cast to a plain ViewGroup, so only ViewGroup members are available through
        // mLayoutRootView.
        target.mLayoutRootView = Utils.castView(Utils.findRequiredView(source, R.id.street_view_root_view, "field 'mLayoutRootView'"), R.id.street_view_root_view, "field 'mLayoutRootView'", ViewGroup.class);
        target.mClMapArea = Utils.castView(Utils.findRequiredView(source, R.id.cl_map_area, "field 'mClMapArea'"), R.id.cl_map_area, "field 'mClMapArea'", ConstraintLayout.class);
        // ConstraintLayout Group helpers apply their visibility to every view they reference, so
        // the activity can show or hide a whole cluster of controls through one field.
        target.mGroupZoomIn = Utils.castView(Utils.findRequiredView(source, R.id.group_zoom_in, "field 'mGroupZoomIn'"), R.id.group_zoom_in, "field 'mGroupZoomIn'", Group.class);
        view = Utils.findRequiredView(source, R.id.iv_street_view_zoom_in, "field 'mIvZoomIn' and method 'onViewClicked'");
        target.mIvZoomIn = Utils.castView(view, R.id.iv_street_view_zoom_in, "field 'mIvZoomIn'", ImageView.class);
        viewZoomIn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivZoomOut, "field 'mIvZoomOut' and method 'onViewClicked'");
        target.mIvZoomOut = Utils.castView(view, R.id.ivZoomOut, "field 'mIvZoomOut'", ImageView.class);
        viewZoomOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.groupScale = Utils.castView(Utils.findRequiredView(source, R.id.group_scale, "field 'groupScale'"), R.id.group_scale, "field 'groupScale'", Group.class);
        view = Utils.findRequiredView(source, R.id.ivGetPostcard, "field 'ivGetPostcard' and method 'onViewClicked'");
        target.ivGetPostcard = Utils.castView(view, R.id.ivGetPostcard, "field 'ivGetPostcard'", ImageView.class);
        viewGetPostcard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two are also Groups without listeners; they toggle sets of views and are never
        // touched by unbind.
        target.groupTopBarInFullScreen = Utils.castView(Utils.findRequiredView(source, R.id.groupTopBarInFullScreen, "field 'groupTopBarInFullScreen'"), R.id.groupTopBarInFullScreen, "field 'groupTopBarInFullScreen'", Group.class);
        target.groupNoStreetView = Utils.castView(Utils.findRequiredView(source, R.id.groupNoStreetView, "field 'groupNoStreetView'"), R.id.groupNoStreetView, "field 'groupNoStreetView'", Group.class);
        view = Utils.findRequiredView(source, R.id.ivGetPostcardInFullScreen, "field 'ivGetPostcardInFullScreen' and method 'onViewClicked'");
        target.ivGetPostcardInFullScreen = Utils.castView(view, R.id.ivGetPostcardInFullScreen, "field 'ivGetPostcardInFullScreen'", ImageView.class);
        viewGetPostcardInFullScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The loading spinner is bound as a SpinKitView so that the target can show or hide it
        // directly.
        target.shotPostcardLoading = Utils.castView(Utils.findRequiredView(source, R.id.shotPostcardLoading, "field 'shotPostcardLoading'"), R.id.shotPostcardLoading, "field 'shotPostcardLoading'", SpinKitView.class);
        // The last three ids are click-only. Their descriptors mention just the method, no target
        // field is set, and after construction each view is reachable only through this binding's
        // field.
        view = Utils.findRequiredView(source, R.id.iv_scale_up, "method 'onViewClicked'");
        viewScaleUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scale_down, "method 'onViewClicked'");
        viewScaleDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_street_view_zoom_out, "method 'onViewClicked'");
        viewStreetViewZoomOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Detaches every listener the constructor installed and drops the references. Each anonymous
     * listener captures target, so clearing them stops the views from keeping the activity
     * reachable through this binding.
     */
    @Override
    public void unbind() {
        // Only viewBack is tested because the constructor sets all eleven fields together and
        // unbind clears them all. A second call finds it null and throws, instead of failing on a
        // null dereference further down.
        if (viewBack == null) throw new IllegalStateException("Bindings already cleared.");

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAttraction.setOnClickListener(null);
        viewAttraction = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewMyLocation.setOnClickListener(null);
        viewMyLocation = null;
        viewZoomIn.setOnClickListener(null);
        viewZoomIn = null;
        viewZoomOut.setOnClickListener(null);
        viewZoomOut = null;
        viewGetPostcard.setOnClickListener(null);
        viewGetPostcard = null;
        viewGetPostcardInFullScreen.setOnClickListener(null);
        viewGetPostcardInFullScreen = null;
        viewScaleUp.setOnClickListener(null);
        viewScaleUp = null;
        viewScaleDown.setOnClickListener(null);
        viewScaleDown = null;
        viewStreetViewZoomOut.setOnClickListener(null);
        viewStreetViewZoomOut = null;
    }
}
