/*
 * Forwards a tap on a favorite live row's remove control to the adapter's listener as
 * onItemRemove, passing the video and position captured at construction.
 */
package app.callbacks;

import android.view.View;

import com.live.earth.map.cam.street.view.adapter.FavoriteLiveAdapter;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;

public final class FavoriteLiveRemoveListener implements View.OnClickListener {
    public final FavoriteLiveAdapter adapter;
    public final YoutubeVideoBean video;
    /**
     * Fixed when the listener is built; later inserts or removals above the row do not change the
     * value passed on.
     */
    public final int position;

    public FavoriteLiveRemoveListener(FavoriteLiveAdapter adapter,
                                      YoutubeVideoBean video,
                                      int position) {
        this.adapter = adapter;
        this.video = video;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onItemRemove(video, position);
    }
}
