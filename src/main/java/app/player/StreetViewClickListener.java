/*
 * Click handler for the YouTubePlayerActivity overlay's fullscreen street-view button. It logs an
 * enter- or exit-fullscreen event from the player controls' state, then opens StreetViewActivity
 * with the current camera's coordinates as a JSON extra. Any exception hides the overlay's
 * street-view button.
 */
package app.player;

import android.content.Intent;
import android.view.View;

import app.database.migration.Analytics;
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.bean.SceneryBean;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;

import java.nio.charset.StandardCharsets;

public final class StreetViewClickListener implements View.OnClickListener {
  public final PlayerStateListener holder;

  public StreetViewClickListener(PlayerStateListener holder) {
    this.holder = holder;
  }
  @Override
  public final void onClick(View v) {
    try {
      // Controls that are null count as hidden, so an enter event is logged.
      if (holder.activity.playerControls != null && holder.activity.playerControls.controlsShown) {
        Analytics.logExitFullscreen();
      } else {
        Analytics.logEnterFullscreen();
      }

      // A video that is not a WorldCamDataBean, or a null video, throws here or at getLat, so the
      // button is hidden.
      WorldCamDataBean worldCamBean = (WorldCamDataBean) holder.activity.video;
      BaseActivity selfActivity = holder.activity.selfActivity;
      Intent intent = new Intent(selfActivity, StreetViewActivity.class);
      double lat = worldCamBean.getLat();
      double lng = worldCamBean.getLng();
      SceneryBean scenery = new SceneryBean("", "", new SceneryBean.MyLatLng(lat, lng), 0.0F, 0.0F);
      // XOR-decode the extra key
      byte[] encoded = {};
      byte[] key = {};
      // Unlike the fixed bounds in PlayerControlClick, this loop covers the whole encoded array
      // and wraps the key index at the key's own length.
      int length = encoded.length;
      int keyLength = key.length;
      int i = 0;
      int k = 0;
      while (i < length) {
        if (k >= keyLength) {
          k = 0;
        }
        encoded[i] ^= key[k];
        i++;
        k++;
      }
      intent.putExtra(new String(encoded, StandardCharsets.UTF_8), scenery.toJson());
      // startActivity can also throw, and that too hides the street-view button.
      holder.activity.startActivity(intent);
    } catch (Exception e) {
      // If failed, hide the button
      holder.activity.controlsBinding.streetViewButton.setVisibility(View.GONE);
    }
  }
}
