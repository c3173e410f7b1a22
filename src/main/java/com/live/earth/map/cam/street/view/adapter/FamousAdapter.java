/*
 * Adapter for a grid of famous-place items whose cells are sized from the screen width each time a
 * view holder is created. onCreateViewHolder delegates to inflateViewHolder, which inflates the
 * item layout, resizes its cl_grid_item container and wraps the view in a ViewHolder that binds
 * its icon and name views. The context field is refreshed from the parent on every creation.
 */
package com.live.earth.map.cam.street.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.live.earth.map.cam.street.view.R;

import i.earthcam.app.main.core.common.support.util.CommonUtils;

public class FamousAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_famous_icon)
        @Nullable
        public ImageView ivThumb;
        @BindView(R.id.tv_famous_name)
        @Nullable
        public TextView tvName;

        /**
         * Binding happens inside the constructor, so ivThumb and tvName are set as soon as the
         * holder exists.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup viewGroup) {
        this.context = viewGroup.getContext();
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // still passed so the XML layout params are built for it.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_famous_list_layout, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.cl_grid_item);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) constraintLayout.getLayoutParams();
        // square cells, three per row after the margins
        layoutParams.width = (CommonUtils.getScreenWidth() - CommonUtils.dp2px(28.0f)) - CommonUtils.dp2px(16.0f);
        layoutParams.width /= 3;
        layoutParams.height = (CommonUtils.getScreenWidth() - CommonUtils.dp2px(28.0f)) - CommonUtils.dp2px(16.0f);
        layoutParams.height /= 3;
        constraintLayout.setLayoutParams(layoutParams);
        return new ViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i2) {
        ViewHolder viewHolder = (ViewHolder) holder;
        throw null;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i2) {
        return inflateViewHolder(viewGroup);
    }
}
