/*
 * Defines the callbacks a favorite live list raises when an item is tapped, removed or given a new
 * title.
 */
package app.callbacks;

import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;

public interface FavoriteLiveCallback {
    void onItemClick(YoutubeVideoBean video, int position);

    void onItemRemove(YoutubeVideoBean video, int position);

    void onItemUpdate(YoutubeVideoBean video, String newTitle);
}
