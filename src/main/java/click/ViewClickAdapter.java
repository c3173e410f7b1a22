package click;

import android.view.View;

import com.live.earth.map.cam.street.view.activity.CompassActivity;
import com.live.earth.map.cam.street.view.activity.ExploreWorldActivity;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity;

/** A screen's click, chosen by kind: 6 is the compass screen's back image, 7 the explore-the-world screen's, 9 the cam player's favourite button. */
public final class ViewClickAdapter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            ((CompassActivity) target).onBackPressed();
        } else if (kind == 9) {
            YouTubePlayerNewActivity.toggleFavorite((YouTubePlayerNewActivity) target);
        } else if (kind == 7) {
            ((ExploreWorldActivity) target).onBackPressed();
        }
    }
}
