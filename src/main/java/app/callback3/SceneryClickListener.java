package app.callback3;

import android.view.View;

import com.live.earth.map.cam.street.view.activity.ExitActivity;
import com.live.earth.map.cam.street.view.bean.SceneryBean;

/** One of the exit screen's three scenery pictures: opens the street view at its scenery. */
public final class SceneryClickListener implements View.OnClickListener {
    public final ExitActivity activity;
    public final SceneryBean scenery;
    public final int index;

    public SceneryClickListener(ExitActivity activity, SceneryBean scenery, int index) {
        this.activity = activity;
        this.scenery = scenery;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.startStreetView(scenery);
    }
}
