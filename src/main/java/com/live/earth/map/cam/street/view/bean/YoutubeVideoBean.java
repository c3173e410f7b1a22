/*
 * Common read view of a playable video: display text, thumbnail, tags, id and URL, plus a
 * collected flag that implementers keep.
 */
package com.live.earth.map.cam.street.view.bean;

import java.util.List;

public interface YoutubeVideoBean {

    String getLikeCount();
    List<String> getTag();
    String getTheme();
    String getThumbnailUrl();
    String getTitle();
    String getVideoId();

    String getVideoUrl();
    String getWatchNum();
    boolean isCollected();
    void setCollected(boolean collected);
}
