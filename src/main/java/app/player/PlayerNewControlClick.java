/*
 * Click handler for the YouTubePlayerNewActivity controls overlay, reaching the activity through a
 * PlayerNewListener. Kind 0 logs a favorite or unfavorite event and toggles the favorite. Kind 1
 * opens StreetViewActivity at the camera's coordinates. Any other kind first logs entering or
 * leaving fullscreen, based on the player controls, and then opens the same street view. In both
 * street-view paths, any exception hides the street-view button.
 */
package app.player;

import android.content.Intent;
import android.view.View;

import app.database.migration.Analytics;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity;
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.bean.SceneryBean;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import app.player.ui.StreetViewPlayerControls;
import player.PlayerNewListener;

import java.nio.charset.StandardCharsets;

public final class PlayerNewControlClick implements View.OnClickListener {
  public final int kind;
  public final PlayerNewListener holder;

  public PlayerNewControlClick(PlayerNewListener holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }
  @Override
  public final void onClick(View v) {
    PlayerNewListener holder = this.holder;
    switch (kind) {
      case 0: {
        YouTubePlayerNewActivity activity = holder.activity;
        // Selected means the click removes the favorite; the state is read before toggleFavorite
        // changes it, and only a non-null empty sourceId picks the source events.
        if (activity.controlsBinding.favoriteButton.isSelected()) {
          String sourceId = activity.sourceId;
          if (sourceId != null && sourceId.isEmpty()) {
            Analytics.logUnfavoriteSource();
          } else {
            Analytics.logUnfavoriteVideo();
          }
        } else {
          String sourceId = activity.sourceId;
          if (sourceId != null && sourceId.isEmpty()) {
            Analytics.logFavoriteSource();
          } else {
            Analytics.logFavoriteVideo();
          }
        }
        YouTubePlayerNewActivity.toggleFavorite(activity);
        return;
      }
      case 1: {
        YouTubePlayerNewActivity activity = holder.activity;
        try {
          // A video that is not a WorldCamDataBean throws ClassCastException, and a null video
          // throws at getLat; both reach the catch.
          WorldCamDataBean worldCamBean = (WorldCamDataBean) activity.video;
          BaseActivity selfActivity = activity.selfActivity;
          Intent intent = new Intent(selfActivity, StreetViewActivity.class);
          double lat = worldCamBean.getLat();
          double lng = worldCamBean.getLng();
          // Only the coordinates matter here; the names are empty and both floats are zero.
          SceneryBean scenery = new SceneryBean("", "", new SceneryBean.MyLatLng(lat, lng), 0.0F, 0.0F);
          // XOR-decode the extra key
          byte[] encoded = {};
          byte[] key = {};
          int i = 0;
          int k = 0;
          // The loop stops at 19 bytes or at the end of the array, whichever comes first, and the
          // key index wraps back to 0 after 8.
          while (i < 19 && i < encoded.length) {
            if (k >= 8) {
              k = 0;
            }
            encoded[i] ^= key[k];
            i++;
            k++;
          }
          intent.putExtra(new String(encoded, StandardCharsets.UTF_8), scenery.toJson());
          activity.startActivity(intent);
        } catch (Exception e) {
          // Any exception here, including a failed startActivity, hides the street-view button.
          activity.controlsBinding.streetViewButton.setVisibility(View.GONE);
        }
        return;
      }
      default: {
        YouTubePlayerNewActivity activity = holder.activity;
        try {
          StreetViewPlayerControls playerControls = activity.getPlayerController();
          // Controls that are shown log an exit event; null or hidden controls log an enter event.
          // This logging comes before the cast, so it happens even when opening street view then
          // fails.
          if (playerControls != null && playerControls.controlsShown) {
            Analytics.logExitFullscreen();
          } else {
            Analytics.logEnterFullscreen();
          }
          WorldCamDataBean worldCamBean = (WorldCamDataBean) activity.video;
          BaseActivity selfActivity = activity.selfActivity;
          Intent intent = new Intent(selfActivity, StreetViewActivity.class);
          double lat = worldCamBean.getLat();
          double lng = worldCamBean.getLng();
          // Built the same way as in kind 1: coordinates only, sent as JSON under the decoded
          // name.
          SceneryBean scenery = new SceneryBean("", "", new SceneryBean.MyLatLng(lat, lng), 0.0F, 0.0F);
          // XOR-decode the extra key
          byte[] encoded = {};
          byte[] key = {};
          int i = 0;
          int k = 0;
          // Same bounded XOR as kind 1, with the key index wrapping after 8 bytes.
          while (i < 19 && i < encoded.length) {
            if (k >= 8) {
              k = 0;
            }
            encoded[i] ^= key[k];
            i++;
            k++;
          }
          intent.putExtra(new String(encoded, StandardCharsets.UTF_8), scenery.toJson());
          activity.startActivity(intent);
        } catch (Exception e) {
          // Whatever view v was clicked, a failure hides the overlay's street-view button.
          activity.controlsBinding.streetViewButton.setVisibility(View.GONE);
        }
        return;
      }
    }
  }
}
