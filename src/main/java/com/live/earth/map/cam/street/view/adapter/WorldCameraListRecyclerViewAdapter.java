/*
 * Renders a list of YoutubeVideoBean items in a RecyclerView, and every position uses the same row
 * layout. Each row shows a title, a watch count followed by a localized suffix, and a thumbnail
 * with a default image. Clicks on a row go to a VideoItemClickListener that is built on each bind
 * from the adapter, the position and the bean.
 */
package com.live.earth.map.cam.street.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.base.AbsBaseRecyclerViewAdapter;
import com.live.earth.map.cam.street.view.base.AbsBaseRecyclerViewHolder;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;

import com.live.earth.map.cam.street.view.listener.VideoItemClickListener;

public class WorldCameraListRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter {
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
    }

    /**
     * Read once in the constructor, so binding a row does not look up the string resource again.
     */
    public String watchingNowText;
    public WorldCameraListRecyclerViewAdapter(Context context) {
        super(context);
        this.context = context;
        watchingNowText = context.getString(R.string.watching_now);

    }

    @NonNull
    public AbsBaseRecyclerViewHolder createVideoViewHolder(@NonNull ViewGroup parent) {
        return inflateHolder(parent, R.layout.item_video_list_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder viewHolder = (AbsBaseRecyclerViewHolder) holder;
        // dataList comes from the base adapter. As an example, a watch count of 120 is shown as
        // "120 " followed by the cached watchingNowText.
        final YoutubeVideoBean bean = dataList.get(position);
        viewHolder.setText(R.id.tv_title, bean.getTitle());
        viewHolder.setText(R.id.tv_watch_num, bean.getWatchNum() + " " + watchingNowText);
        viewHolder.loadImage(context, R.id.iv_video_list_thumb, bean.getThumbnailUrl(), R.drawable.video_default_pic);
        // A new listener is created on every bind and captures the position and bean as they are
        // at that moment.
        viewHolder.getView(R.id.cl_video_list_root_view).setOnClickListener(new VideoItemClickListener(this, position, bean));
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createVideoViewHolder(parent);
    }
}
