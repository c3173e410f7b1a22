/*
 * Fills the two views of a FamousAdapter.ViewHolder, its thumbnail ImageView and name TextView,
 * from an item view. Unlike the activity bindings, it looks each id up with the item view's own
 * findViewById and passes the result on together with the id, field description and type.
 */
package com.live.earth.map.cam.street.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.live.earth.map.cam.street.view.R;

import h.b.c;

public class FamousAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public FamousAdapter$ViewHolder_ViewBinding(FamousAdapter.ViewHolder viewHolder, View view) {
        int ignored = c.a_4;
        viewHolder.ivThumb = c.a(view.findViewById(R.id.iv_famous_icon), R.id.iv_famous_icon, "field 'ivThumb'", ImageView.class);
        viewHolder.tvName = c.a(view.findViewById(R.id.tv_famous_name), R.id.tv_famous_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
