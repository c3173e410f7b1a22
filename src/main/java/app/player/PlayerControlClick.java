/*
 * Click handler for the YouTubePlayerActivity controls overlay, reaching the activity through the
 * PlayerStateListener that created it. Kind 0 logs a favorite or unfavorite event and then toggles
 * the favorite. Any other kind opens StreetViewActivity at the current camera's coordinates and
 * hides the street-view button if that fails.
 */
package app.player;

import android.content.Intent;
import android.view.View;

import app.database.migration.Analytics;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity;
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.bean.SceneryBean;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;

import java.nio.charset.StandardCharsets;

/** Click handlers for the controls overlay (favorite, street view). */
public final class PlayerControlClick implements View.OnClickListener {
  public final int kind;
  public final PlayerStateListener holder;

  public PlayerControlClick(PlayerStateListener holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0: {
        // A selected button means this click removes the favorite; the state is read before
        // toggleFavorite flips it, so the logged event matches the click.
        if (holder.activity.controlsBinding.favoriteButton.isSelected()) {
          // Only a non-null empty sourceId selects the source events; a null or non-empty one logs
          // the video event.
          if (holder.activity.sourceId != null && holder.activity.sourceId.isEmpty()) {
            Analytics.logUnfavoriteSource();
          } else {
            Analytics.logUnfavoriteVideo();
          }
        } else {
          if (holder.activity.sourceId != null && holder.activity.sourceId.isEmpty()) {
            Analytics.logFavoriteSource();
          } else {
            Analytics.logFavoriteVideo();
          }
        }
        YouTubePlayerActivity.toggleFavorite(holder.activity);
        return;
      }
      default: {
        YouTubePlayerActivity activity = holder.activity;
        try {
          // The cast throws when the current video is not a WorldCamDataBean, and a null video
          // throws at getLat; both land in the catch.
          WorldCamDataBean worldCamBean = (WorldCamDataBean) activity.video;
          BaseActivity selfActivity = activity.selfActivity;
          Intent intent = new Intent(selfActivity, StreetViewActivity.class);
          double lat = worldCamBean.getLat();
          double lng = worldCamBean.getLng();
          // The scenery carries only the coordinates, with empty strings and zero floats for its
          // other fields, and travels as JSON.
          SceneryBean scenery = new SceneryBean("", "", new SceneryBean.MyLatLng(lat, lng), 0.0F, 0.0F);
          // XOR-decode the extra key
          byte[] encoded = {};
          byte[] key = {};
          int i = 0;
          int k = 0;
          // Each encoded byte is XORed with a key byte, the key index wrapping to 0 after 8; the
          // bytes, read as UTF-8, give the extra name.
          while (i < 19) {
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
          // Any exception in the block, including a failed startActivity, removes the street-view
          // button from the overlay.
          activity.controlsBinding.streetViewButton.setVisibility(View.GONE);
        }
        return;
      }
    }
  }
}
