/*
 * Binds FamousAttractionsActivity's views. The constructor looks up the required RecyclerView into
 * mRvFamous and sends debounced clicks on the back image to onViewClicked. unbind undoes both, and
 * it can run only once.
 */
package com.live.earth.map.cam.street.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.earth.map.cam.street.view.R;

public class FamousAttractionsActivity_ViewBinding implements Unbinder {
    public FamousAttractionsActivity target;

    public View backView;

    @UiThread
    public FamousAttractionsActivity_ViewBinding(final FamousAttractionsActivity target, View source) {
        this.target = target;

        View view;
        target.mRvFamous = Utils.findRequiredViewAsType(source, R.id.rv_famous_list, "field 'mRvFamous'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // Kept so that unbind can later remove this view's click listener.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FamousAttractionsActivity target = this.target;
        // The first unbind nulls target, so a second call throws instead of clearing the views
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvFamous = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
