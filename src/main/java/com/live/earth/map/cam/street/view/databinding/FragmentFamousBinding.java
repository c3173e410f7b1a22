/*
 * Binds the famous page's layout. Both inflate overloads end in bind. bind looks up four required
 * children in a fixed order and throws at the first missing one. If all four are found, it builds
 * the binding from three of them and casts the root to ConstraintLayout. The one-argument inflate
 * passes a null parent and no attach.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.earth.map.cam.street.view.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A famous list's page (fragment_famous): the no-network toast, the refresh layout and the list.
 */
public final class FragmentFamousBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Holds the view found under cl_famous_attractions_toast, since bind passes that view into
     * this slot.
     */
    public final ConstraintLayout layoutLoadingPb;
    public final SmartRefreshLayout smartLayout;
    public final RecyclerView rvLayout;

    public FragmentFamousBinding(ConstraintLayout rootView, ConstraintLayout layoutLoadingPb, SmartRefreshLayout smartLayout,
            RecyclerView rvLayout) {
        this.rootView = rootView;
        this.layoutLoadingPb = layoutLoadingPb;
        this.smartLayout = smartLayout;
        this.rvLayout = rvLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFamousBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFamousBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params and the root is not attached here. addView
        // attaches it when asked, so attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.fragment_famous, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFamousBinding bind(View rootView) {
        int id;
        // id always holds the last id tried, so after a break it names the missing child. For
        // example, a layout without refresh_layout breaks at the third check, and the message
        // names refresh_layout.
        missingId: {
            id = R.id.cl_famous_attractions_toast;
            ConstraintLayout toast = ViewBindings.findChildViewById(rootView, id);
            if (toast == null) {
                break missingId;
            }
            // This child must exist for bind to succeed, though the binding keeps no field for it.
            id = R.id.iv_famous_network;
            ImageView network = ViewBindings.findChildViewById(rootView, id);
            if (network == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.rv_famous_attractions;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            return new FragmentFamousBinding((ConstraintLayout) rootView, toast, refresh, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
