/*
 * Lists SpaceAndWildDataBean rows in two kinds chosen by each bean's view type: type 2 uses the ad
 * layout, and any other type uses the video-list layout. Video rows show a title, a thumbnail and
 * a scaled watch count. Each video row opens through a ViewClickAdapter that receives the adapter,
 * the position and the bean. The watch count depends on a multiplier held in the static
 * AppHelper.watchMultiplier, so every row and every adapter instance shares the same factor.
 */
package com.live.earth.map.cam.street.view.adapter;

import app.listeners.ViewClickAdapter;

import app.maputils.AppHelper;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.base.AbsBaseRecyclerViewAdapter;
import com.live.earth.map.cam.street.view.base.AbsBaseRecyclerViewHolder;
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean;

import java.util.Random;

public class SpaceAndWildListRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter {
    @Override
    public final int getItemViewType(int position) {
        SpaceAndWildDataBean dataBean = (SpaceAndWildDataBean) datas.get(position);
        return dataBean.getViewType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder myHolder = (AbsBaseRecyclerViewHolder) holder;
        int viewType = getItemViewType(position);

        // Ad rows only look up the ad layout's views and then return before any data binding, so
        // the video-row ids below are never requested on the ad layout.
        if (viewType == 2) {
            ImageView ivListAdIcon = ((ImageView) myHolder.getView(R.id.iv_list_ad_icon));
            TextView tvListAdName = ((TextView) myHolder.getView(R.id.tv_list_ad_name));
            TextView tvListAdDescribe = ((TextView) myHolder.getView(R.id.tv_list_ad_describe));
            Button btnListAd = ((Button) myHolder.getView(R.id.btn_list_ad));
            RatingBar rbListAdStar = ((RatingBar) myHolder.getView(R.id.rb_list_ad_star));
            TextView tvListAdRateNum = ((TextView) myHolder.getView(R.id.tv_list_ad_rate_num));
            NativeAdView nativeAdView = ((NativeAdView) myHolder.getView(R.id.list_ad_root_view));
            return;
        }

        SpaceAndWildDataBean resultsBean = (SpaceAndWildDataBean) datas.get(position);
        myHolder.setText2(R.id.tv_title, resultsBean.getTitle());
        String watchNum = resultsBean.getWatchNum();
        int multiplier = AppHelper.watchMultiplier;
        StringBuilder builder = new StringBuilder();
        // An empty or null watchNum counts as 1. Any other text must parse as an int, or
        // Integer.parseInt throws NumberFormatException.
        int watchCount = TextUtils.isEmpty(watchNum) ? 1 : Integer.parseInt(watchNum);
        // The multiplier is drawn once (1..14) and shared afterwards
        if (AppHelper.watchMultiplier == 0) {
            // Zero marks the multiplier as unset, and nextInt(14)+1 never yields zero, so the draw
            // happens only once while the class stays loaded.
            AppHelper.watchMultiplier = new Random().nextInt(14) + 1;
        }
        // For watchNum "120" and a multiplier of 5, the row shows 600, then a space, then the
        // watching_now string.
        myHolder.setText2(R.id.tv_watch_num, builder.append(watchCount * AppHelper.watchMultiplier).append(" ").append(this.context.getString(R.string.watching_now)).toString());
        // The thumbnail URL goes to loadImage, with video_default_pic passed along as the default
        // drawable.
        myHolder.loadImage(this.context, R.id.iv_video_list_thumb, resultsBean.getThumbUrl(), R.drawable.video_default_pic);
        myHolder.getView(R.id.cl_video_list_root_view).setOnClickListener(new ViewClickAdapter(this, position, resultsBean));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This must match getItemViewType: type 2 inflates the ad layout, and every other type
        // inflates the video-list layout.
        if (viewType == 2) {
            return createHolder(parent, R.layout.item_wild_and_space_list_ad);
        }
        return createHolder(parent, R.layout.item_video_list_layout);
    }

    protected SpaceAndWildListRecyclerViewAdapter() {
        super(null);
    }


}
