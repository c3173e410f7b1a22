/*
 * Describes one video item stored in the Room table space_and_wild_data, keyed by videoId, and
 * serves it to callers through the YoutubeVideoBean interface. Some getters shape values on the
 * way out: getVideoUrl joins a decoded prefix with the id, getWatchNum cleans the count or falls
 * back to a decoded default, and getTheme defers to ThemeResolver. Equality rests only on videoId.
 */
package com.live.earth.map.cam.street.view.bean;

import resolver.ThemeResolver;

import app.maputils.AppHelper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "space_and_wild_data")
public class SpaceAndWildDataBean implements Serializable, YoutubeVideoBean {

    private int viewType;
    /**
     * Room primary key; the no-arg constructor leaves it null, so it must be set before the row is
     * inserted.
     */
    @NonNull
    @PrimaryKey
    private String videoId;
    private String videoUrlBase64;
    private String title;
    private String thumbUrl;
    private String watchNum;
    private String likeCount;
    private boolean isCollected;
    @Nullable
    @Ignore
    private List<String> tag;
    public SpaceAndWildDataBean() {

    }

    /**
     * With a null videoId this returns false for every argument, including the same bean.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if(videoId != null && obj instanceof SpaceAndWildDataBean) {
            return videoId.equals(((SpaceAndWildDataBean) obj).videoId);
        }
        return false;
    }

    /**
     * Goes through setTag, so the list is deduplicated and a null or empty list leaves tag null.
     */
    public SpaceAndWildDataBean(@Nullable List<String> tag) {
        setTag(tag);
    }

    public SpaceAndWildDataBean(String videoId, String title, String thumbUrl, String watchNum) {
        this.videoId = videoId;
        this.title = title;
        this.thumbUrl = thumbUrl;
        this.watchNum = watchNum;
    }

    @Override
    public String getLikeCount() {
        return likeCount;
    }

    @Override
    public List<String> getTag() {
        return tag;
    }

    /**
     * final, so subclasses cannot change how the theme is chosen; ThemeResolver receives the whole
     * bean.
     */
    @Override
    public final String getTheme() {
        return ThemeResolver.resolveTheme(this);
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /**
     * Same value as getThumbUrl, under the interface's name.
     */
    @Override
    public String getThumbnailUrl() {
        return thumbUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getVideoId() {
        return videoId;
    }

    /**
     * Builds the prefix by XOR of each data byte with a key byte, then appends getVideoId(); a
     * null id appends as "null".
     */
    @Override
    public String getVideoUrl() {
        StringBuilder builder = new StringBuilder();
        // XOR-decodes the URL prefix
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // keyIndex wraps to 0 once it reaches the key length, so a short key is reused cyclically;
        // e.g. with a 3-byte key, data[3] uses key[0].
        while (i < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return builder.append(new String(data, charset)).append(getVideoId()).toString();
    }

    public String getVideoUrlBase64() {
        return videoUrlBase64;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Returns the cleaned stored count unless it is null, empty or equal to a decoded sentinel
     * text; in those cases a decoded fallback string is returned.
     */
    @Override
    public String getWatchNum() {
        if (!TextUtils.isEmpty(watchNum)) {
            byte[] data = {};
            byte[] key = {};
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int keyIndex = 0;
            while (i < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
                i++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // Only a count differing from the sentinel is passed through AppHelper.cleanString.
            if (!watchNum.equals(new String(data, charset))) {
                return AppHelper.cleanString(watchNum);
            }
        }
        byte[] data = {114};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // The keyLength > 0 guard lets the loop run only when a key is present, which keeps
        // key[keyIndex] from being read from an empty array.
        while (i < length && keyLength > 0) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }

    @Override
    public boolean isCollected() {
        return isCollected;
    }

    @Override
    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Copies the list, dropping later duplicates while keeping first-seen order, e.g. [a, b, a]
     * becomes [a, b]. A null or empty argument is ignored and the previous tag stays. The caller's
     * list is not kept, so later edits to it do not reach this bean.
     */
    public void setTag(@Nullable List<String> tag) {
        if(tag != null && !tag.isEmpty()) {
            List<String> tagList = new ArrayList<>();
            for(int i = 0; i < tag.size(); i++) {
                String value = tag.get(i);
                // contains scans tagList linearly, so the work grows with the square of the list
                // size.
                if(!tagList.contains(value))
                    tagList.add(value);
            }
            this.tag = tagList;
        }
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoUrlBase64(String videoUrlBase64) {
        this.videoUrlBase64 = videoUrlBase64;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setWatchNum(String watchNum) {
        this.watchNum = watchNum;
    }
}
