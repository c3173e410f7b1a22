/*
 * Handles two player events for a YouTubePlayerActivity by writing straight into its public fields
 * and views. accept takes a Boolean favorite state, mirrors it onto the favorite buttons and
 * adjusts the shown like count. onVideoSelected switches the activity to the chosen video,
 * rebuilds its id list for HandlerHolder.fetch, then reloads info, operator counts and
 * recommendations.
 */
package app.player;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity;
import com.live.earth.map.cam.street.view.bean.VideoOperatorCountBean;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;
import com.live.earth.map.cam.street.view.databinding.WidgetPlayerControlBinding;

import java.util.ArrayList;

import app.callback3.CallbackAdapter;
import app.callbacks.FavoriteLiveSelectionListener;
import app.database.migration.Analytics;
import loader.HandlerHolder;
import video.VideoUrlParser;

public final class PlayerCallback implements FavoriteLiveSelectionListener, Jd.c {
  public final YouTubePlayerActivity activity;

  public PlayerCallback(YouTubePlayerActivity activity) {
    this.activity = activity;
  }
  @Override
  public void accept(Object p0) {
    Boolean selected = (Boolean) p0;
    YouTubePlayerActivity activity = this.activity;
    // Once the activity reports it is destroyed, the callback does nothing and touches no views.
    if (!activity.isActivityDestroyed()) {
      activity.binding.collectButton.setSelected(selected);
      WidgetPlayerControlBinding controlsBinding = activity.controlsBinding;
      // The controls overlay binding can be null; then only the collect button in the main layout
      // changes.
      if (controlsBinding != null) {
        controlsBinding.favoriteButton.setSelected(selected);
      }
      // The count is adjusted by one locally rather than reloaded: with a count of 4, selecting
      // shows "5" plus the like string, and a later deselect shows "4" again.
      if (selected) {
        VideoOperatorCountBean operatorCount = activity.operatorCount;
        operatorCount.setCollectionCount(operatorCount.getCollectionCount() + 1);
        YoutubeVideoBean video = activity.video;
        // The favorite analytics event needs a current video; the count changes either way.
        if (video != null) {
          Analytics.logVideoFavorited(video.getVideoUrl());
        }
      } else {
        VideoOperatorCountBean operatorCount = activity.operatorCount;
        operatorCount.setCollectionCount(operatorCount.getCollectionCount() - 1);
      }
      activity.binding.likeCountText.setText(activity.operatorCount.getCollectionCount() + " " + activity.getString(R.string.like));
    }
  }
  @Override
  public void onVideoSelected(YoutubeVideoBean p0) {
    YouTubePlayerActivity activity = this.activity;
    Analytics.logVideoSwitch();
    Analytics.logVideoTitle(p0.getTitle());
    activity.video = p0;
    ArrayList videoIdList = activity.videoIdList;
    // The list is emptied and refilled with the new video's id before fetch reads it, so the fetch
    // sees only this one id.
    videoIdList.clear();
    videoIdList.add(VideoUrlParser.toVideoId(activity.video.getVideoUrl()));
    new HandlerHolder();
    HandlerHolder.fetch(new CallbackAdapter(activity), activity.videoIdList);
    // These reloads run after activity.video is replaced, so each works from the new video.
    activity.updateVideoInfo();
    activity.loadVideoOperator();
    activity.loadRecommendList();
    String videoUrl = p0.getVideoUrl();
    String sourceId = activity.sourceId;
    // Source analytics are logged only when the activity carries a source id.
    if (sourceId != null) {
      Analytics.logSourceVideo(sourceId, videoUrl);
      Analytics.logSourceVideoPlay();
    }
  }
}
