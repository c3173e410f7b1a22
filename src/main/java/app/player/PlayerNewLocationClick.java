package app.player;

import android.content.Intent;
import android.view.View;

import app.database.migration.Analytics;
import codec.StringDecoder;
/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
import com.google.gson.Gson;
import com.live.earth.map.cam.street.view.activity.MyLocationActivity;
*/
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
      /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
      case 0: {
        Intent intent = new Intent(activity.selfActivity, MyLocationActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{},
            new byte[]{}), new Gson().toJson(activity.video));
        intent.putExtra(StringDecoder.decode(new byte[]{},
            new byte[]{}), true);
        activity.startActivity(intent);
        Analytics.logLocationClick();
        return;
      }
      default: {
        Intent intent = new Intent(activity.selfActivity, MyLocationActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{},
            new byte[]{}), new Gson().toJson(activity.video));
        intent.putExtra(StringDecoder.decode(new byte[]{},
            new byte[]{}), true);
        activity.startActivity(intent);
        Analytics.logControlsLocationClick();
        return;
      }
      */
    }
  }
}
