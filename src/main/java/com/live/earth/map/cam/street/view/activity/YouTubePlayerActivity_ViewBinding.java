/*
 * Connects YouTubePlayerActivity's title text, watch-count text and video-location image to its
 * fields. Debounced clicks on that image go to onClickViewed. unbind can run only once; it clears
 * the three fields, the target and the click listener.
 */
package com.live.earth.map.cam.street.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.earth.map.cam.street.view.R;

public class YouTubePlayerActivity_ViewBinding implements Unbinder {
    public YouTubePlayerActivity target;

    public View videoLocationView;

    @UiThread
    public YouTubePlayerActivity_ViewBinding(final YouTubePlayerActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'mTvWatchNum'", TextView.class);
        // One lookup serves both the field and the click handler, and castView then checks that
        // the found view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_video_location, "field 'mIvVideoLocation' and method 'onClickViewed'");
        target.mIvVideoLocation = Utils.castView(view, R.id.iv_video_location, "field 'mIvVideoLocation'", ImageView.class);
        // Kept so that unbind can detach the listener after the activity's fields are nulled.
        videoLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        YouTubePlayerActivity target = this.target;
        // target is nulled on the first unbind, so a repeat call throws here instead of touching
        // cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mTvWatchNum = null;
        target.mIvVideoLocation = null;

        videoLocationView.setOnClickListener(null);
        videoLocationView = null;
    }
}
