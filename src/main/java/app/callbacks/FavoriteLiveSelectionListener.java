package app.callbacks;

import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;

/**
 * A single-method callback that reports which favorite live video was chosen.
 */
public interface FavoriteLiveSelectionListener {
    void onVideoSelected(YoutubeVideoBean video);
}
