package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.earth.map.cam.street.view.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * An attraction's page (activity_famous_detail), the views in the order that BindingFactory's kind 21 finds them:
 * the image banner and its indicator, back, favourite, street view, music and check-in actions, the texts.
 */
public final class ActivityFamousDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Banner banner;
    public final View bgMusic;
    public final ConstraintLayout thirdAction;
    public final Group hiddenPrimary;
    public final Group hiddenSecondary;
    public final CircleIndicator indicator;
    public final ImageView firstAction;
    public final ImageView fifthAction;
    public final ImageView favoriteButton;
    public final ImageView fourthAction;
    public final ImageView dimmedPrimary;
    public final LinearLayout unavailableTip;
    public final TextView tvDesc;
    public final TextView tvFavoriteCount;
    public final TextView tvMarquee;
    public final TextView tvName;
    public final TextView dimmedSecondary;

    private ActivityFamousDetailBinding(ConstraintLayout rootView, View[] v) {
        this.rootView = rootView;
        banner = (Banner) v[0];
        bgMusic = v[1];
        thirdAction = (ConstraintLayout) v[2];
        hiddenPrimary = (Group) v[3];
        hiddenSecondary = (Group) v[4];
        indicator = (CircleIndicator) v[5];
        firstAction = (ImageView) v[6];
        fifthAction = (ImageView) v[7];
        favoriteButton = (ImageView) v[9];
        fourthAction = (ImageView) v[10];
        dimmedPrimary = (ImageView) v[11];
        unavailableTip = (LinearLayout) v[14];
        tvDesc = (TextView) v[17];
        tvFavoriteCount = (TextView) v[18];
        tvMarquee = (TextView) v[19];
        tvName = (TextView) v[20];
        dimmedSecondary = (TextView) v[21];
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFamousDetailBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_famous_detail, null, false);
        int[] ids = {R.id.banner_famous_detail, R.id.bgFamousDetailBackgroundMusic, R.id.cl_famous_detail_view_street,
                R.id.groupFamousDetailCheckIn, R.id.groupFamousDetailCheckInPop, R.id.indicator_circle, R.id.iv_famous_detail_back,
                R.id.ivFamousDetailCheckInButton, R.id.ivFamousDetailCheckInPop, R.id.iv_famous_detail_favorite,
                R.id.ivFamousDetailMusicIcon, R.id.iv_famous_detail_view_street, R.id.lav_famous_detail_img_loading,
                R.id.lav_famous_detail_text_loading, R.id.ll_famous_detail_network_error, R.id.scroll_desc,
                R.id.tvFamousDetailCheckInPop, R.id.tv_famous_detail_desc, R.id.tv_famous_detail_favorite_count,
                R.id.tvFamousDetailMarquee, R.id.tv_famous_detail_name, R.id.tv_famous_detail_view_street};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new ActivityFamousDetailBinding((ConstraintLayout) root, views);
    }
}
