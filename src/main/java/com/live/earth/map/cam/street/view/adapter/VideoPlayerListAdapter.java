/*
 * Binds a list of YouTube video beans to the rows of a RecyclerView. Each row gets one item layout
 * showing the title, watch count and thumbnail, and a tap on the row goes to a ToggleSignal built
 * from the adapter, the row position and the bean. The largeTitleMode flag is fixed at
 * construction and switches every row between two looks. One is a larger two-line title in an
 * asset font with the view-count block hidden. The other is a smaller one-line title in the
 * default app font with the count shown.
 */
package com.live.earth.map.cam.street.view.adapter;

import listeners.ToggleSignal;

import app.callbacks.FavoriteLiveSelectionListener;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.base.AbsBaseRecyclerViewAdapter;
import com.live.earth.map.cam.street.view.base.AbsBaseRecyclerViewHolder;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;

import kotlin.jvm.internal.Intrinsics;

import codec.StringDecoder;

import app.utils.AppUtils;

public class VideoPlayerListAdapter extends AbsBaseRecyclerViewAdapter {
    public FavoriteLiveSelectionListener clickListener;


    public final boolean largeTitleMode;

    public VideoPlayerListAdapter(Context context, boolean largeTitleMode) {
        super(context);
        // Sets the inherited context field directly, and onBindViewHolder relies on it for string
        // resources, image loading and fonts.
        this.context = context;
        this.largeTitleMode = largeTitleMode;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType is ignored, so every row inflates the same layout.
        return createHolder(parent, R.layout.item_video_player_list);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder baseHolder = (AbsBaseRecyclerViewHolder) holder;
        // Assumes the data list holds only YoutubeVideoBean items; any other element type fails
        // this cast with a ClassCastException.
        YoutubeVideoBean bean = (YoutubeVideoBean) datas.get(position);
        TextView titleTv = baseHolder.getView(R.id.tvVideoPlayerVideoName);
        LinearLayout viewCountLayout = baseHolder.getView(R.id.ll_favorite_count);
        // A null or empty title falls back to the no_name string resource, so the title view never
        // shows blank text from the bean.
        if (bean.getTitle() == null || bean.getTitle().isEmpty()) {
            baseHolder.setText2(R.id.tvVideoPlayerVideoName, context.getString(R.string.no_name));
        } else {
            baseHolder.setText2(R.id.tvVideoPlayerVideoName, bean.getTitle());
        }
        // Concatenating with an empty string turns the watch count into its plain string form
        // before it is set.
        baseHolder.setText2(R.id.tvVideoPlayerWatchCount, "" + bean.getWatchNum());
        baseHolder.loadImage(context, R.id.ivVideoPlayerListImg, bean.getThumbnailUrl(), R.drawable.shape_bg_gray_c4);
        // A new listener is created on each bind and captures the position and bean as they were
        // at that bind.
        baseHolder.getView(R.id.clVideoPlayerListRoot).setOnClickListener(new ToggleSignal(this, position, bean));

        // setTextSize(float) is in sp, so large mode gives 15sp over up to two lines and normal
        // mode gives 13sp on one line. Both modes set both values because rows are recycled.
        titleTv.setTextSize(largeTitleMode ? 15 : 13);
        titleTv.setMaxLines(largeTitleMode ? 2 : 1);


        if (largeTitleMode) {
            // Apply the bundled asset font to the title
            TextView[] views = {titleTv};
            // Kotlin's Intrinsics check throws a NullPointerException here if context is null,
            // before any asset access.
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            // The typeface is read from the app's assets on every bind in large mode.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            views[0].setTypeface(typeface);
            // Visibility is set in both branches so that a recycled row never keeps the other
            // mode's count block state.
            viewCountLayout.setVisibility(View.GONE);
        } else {
            AppUtils.applyTypefaceDefault(context, titleTv);
            viewCountLayout.setVisibility(View.VISIBLE);
        }
    }

}
