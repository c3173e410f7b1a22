/*
 * androidx Observer for YouTubePlayerNewActivity whose kind decides how each emitted value is
 * applied. Kind 0 expects a List for the adapter, and kind 1 expects a VideoOperatorCountBean for
 * the views and likes labels. Kind 2 expects a Boolean favorite state that also shifts the like
 * count by one. Any other kind expects a Boolean that only redraws the icon and label. A value of
 * the wrong type throws ClassCastException at the cast.
 */
package app.player;

import androidx.lifecycle.Observer;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity;
import com.live.earth.map.cam.street.view.bean.VideoOperatorCountBean;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;
import com.live.earth.map.cam.street.view.databinding.WidgetPlayerControlBinding;

import app.database.migration.Analytics;

import java.util.List;

public final class PlayerNewObserver implements Observer {
  public final int kind;
  public final YouTubePlayerNewActivity activity;

  public PlayerNewObserver(YouTubePlayerNewActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }
  @Override
  public final void onChanged(Object p0) {
    switch (kind) {
      case 0: {
        List list = (List) p0;
        // Each emission replaces the adapter's data with the whole list.
        activity.adapter.setDatas(list);
        return;
      }
      case 1: {
        VideoOperatorCountBean bean = (VideoOperatorCountBean) p0;
        YouTubePlayerNewActivity activity = this.activity;
        // Stored first, so kind 2 and the default branch later read and adjust this bean's counts.
        activity.operatorCount = bean;
        // With a play count of 120 and a collection count of 7, the labels read "120" and "7",
        // each followed by a space and a string resource.
        activity.binding.watchNumText.setText(activity.operatorCount.getPlayCount() + " " + activity.getString(R.string.views));
        activity.binding.favoriteText.setText(activity.operatorCount.getCollectionCount() + " " + activity.getString(R.string.like));
        return;
      }
      case 2: {
        Boolean selected = (Boolean) p0;
        YouTubePlayerNewActivity activity = this.activity;
        activity.binding.favoriteIcon.setSelected(selected);
        WidgetPlayerControlBinding controlsBinding = activity.controlsBinding;
        // The overlay binding may be null, in which case only the favorite icon in the main layout
        // changes.
        if (controlsBinding != null) {
          controlsBinding.favoriteButton.setSelected(selected);
        }
        // The count is adjusted locally without reloading: selecting turns 7 into 8, and
        // deselecting turns it back to 7.
        if (selected) {
          VideoOperatorCountBean operatorCount = activity.operatorCount;
          operatorCount.setCollectionCount(operatorCount.getCollectionCount() + 1);
          YoutubeVideoBean video = activity.video;
          if (video != null) {
            Analytics.logVideoFavorited(video.getVideoUrl());
          }
        } else {
          VideoOperatorCountBean operatorCount = activity.operatorCount;
          operatorCount.setCollectionCount(operatorCount.getCollectionCount() - 1);
        }
        activity.binding.favoriteText.setText(activity.operatorCount.getCollectionCount() + " " + activity.getString(R.string.like));
        return;
      }
      default: {
        // Unlike kind 2, this branch leaves the count and the overlay button alone and only
        // redraws from the current count.
        Boolean selected = (Boolean) p0;
        YouTubePlayerNewActivity activity = this.activity;
        activity.binding.favoriteIcon.setSelected(selected);
        activity.binding.favoriteText.setText(activity.operatorCount.getCollectionCount() + " " + activity.getString(R.string.like));
        return;
      }
    }
  }
}
