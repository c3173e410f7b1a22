/*
 * Opens MyLocationActivity for the YouTubePlayerNewActivity's current video, putting the video as
 * Gson JSON and a true flag into the intent. For each extra name, the result of
 * StringDecoder.decode and a MyLocationActivity constant are both passed to StringDecoder.or. Kind
 * 0 and any other kind build the same intent and differ only in which location-click analytics
 * event they log.
 */
package app.player;

import android.content.Intent;
import android.view.View;

import app.database.migration.Analytics;
import codec.StringDecoder;
import com.google.gson.Gson;
import com.live.earth.map.cam.street.view.activity.MyLocationActivity;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity;

public final class PlayerNewLocationClick implements View.OnClickListener {
  public final int kind;
  public final YouTubePlayerNewActivity activity;

  public PlayerNewLocationClick(YouTubePlayerNewActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    YouTubePlayerNewActivity activity = this.activity;
    switch (kind) {
      case 0: {
        Intent intent = new Intent(activity.selfActivity, MyLocationActivity.class);
        intent.putExtra(StringDecoder.or(StringDecoder.decode(new byte[]{},
            new byte[]{}), MyLocationActivity.CAM_EXTRA), new Gson().toJson(activity.video));
        intent.putExtra(StringDecoder.or(StringDecoder.decode(new byte[]{},
            new byte[]{}), MyLocationActivity.LOCATION_TITLE_EXTRA), true);
        activity.startActivity(intent);
        Analytics.logLocationClick();
        return;
      }
      default: {
        Intent intent = new Intent(activity.selfActivity, MyLocationActivity.class);
        intent.putExtra(StringDecoder.or(StringDecoder.decode(new byte[]{},
            new byte[]{}), MyLocationActivity.CAM_EXTRA), new Gson().toJson(activity.video));
        intent.putExtra(StringDecoder.or(StringDecoder.decode(new byte[]{},
            new byte[]{}), MyLocationActivity.LOCATION_TITLE_EXTRA), true);
        activity.startActivity(intent);
        // The controls-overlay event is logged here, where kind 0 logs the plain location event.
        Analytics.logControlsLocationClick();
        return;
      }
    }
  }
}
