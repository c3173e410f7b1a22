package click;

import android.view.View;

import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity;

/** A view's click handed on to its screen; kind 9: the cam player's favourite button. */
public final class ViewClickAdapter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 9) {
            YouTubePlayerNewActivity.toggleFavorite((YouTubePlayerNewActivity) target);
        }
    }
}
