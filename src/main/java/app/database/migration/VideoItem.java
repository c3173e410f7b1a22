/*
 * Describes one video as a Room entity keyed by its video URL and exposes it through the
 * YoutubeVideoBean interface. Title, thumbnail, URL and coordinates are fixed at construction,
 * while tags, watch count, like count and timestamp are plain fields that the DAO fills after
 * building the object. The collected flag is excluded from the table by @Ignore, so every instance
 * starts collected and keeps that state only in memory. The getters derive the video id, tag list
 * and watch count text from the stored strings, and ThemeResolver supplies the theme.
 */
package app.database.migration;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import app.maputils.AppHelper;
import resolver.ThemeResolver;
import codec.StringDecoder;

@Entity
public final class VideoItem implements YoutubeVideoBean, Serializable {
    public final String title;
    public final String thumbnailUrl;
    /**
     * The primary key must be non-null; two items with the same URL target the same row.
     */
    @PrimaryKey
    @NonNull
    public final String videoUrl;
    public final double latitude;
    public final double longitude;
    /**
     * Tags are kept as one delimited string, and getTag splits it on read.
     */
    public String tagString;
    public String watchCount;
    /**
     * This flag is not stored in the table, so an item read back through the DAO gets the
     * constructor's true rather than any state set before saving.
     */
    @Ignore
    public boolean collected;
    public String likeCount;
    public long timestamp;

    // XOR-decodes a string whose result is not used
    static {
        byte[] bytes = {};
        byte[] key = {};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Override
    public final String getLikeCount() {
        return this.likeCount;
    }

    /**
     * The URL is split by the first separator and only the leading segment is kept, then that
     * segment is split by the second separator and its last piece is the id. If that piece equals
     * a further decoded string, the id is instead the second element of the whole URL split by
     * another decoded string, which throws if that split yields fewer than two parts.
     */
    @Override
    public final String getVideoId() {
        String separator = StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "&");
        String videoUrl = this.videoUrl;
        String[] parts = videoUrl.split(separator)[0].split(StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "="));
        String lastPart = parts[parts.length - 1];
        if (lastPart.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return videoUrl.split(StringDecoder.decode(new byte[]{},
                    new byte[]{}))[1];
        }
        return lastPart;
    }

    @Override
    public final boolean isCollected() {
        return this.collected;
    }

    @Override
    public final void setCollected(boolean collected) {
        this.collected = collected;
    }

    /**
     * Returns null when no tags are stored; otherwise the tag string is split on a separator built
     * from a byte table and each piece is trimmed in place. Arrays.asList gives a fixed-size list
     * backed by the split array, so set works but add or remove on the result throw.
     */
    @Override
    public final List getTag() {
        int i = 0;
        String tagString = this.tagString;
        if (tagString == null) {
            return null;
        }
        byte[] bytes = {94};
        byte[] key = {};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        List list = Arrays.asList(tagString.split(new String(bytes, charset)));
        for (; i < list.size(); i++) {
            list.set(i, ((String) list.get(i)).trim());
        }
        return list;
    }

    @Override
    public final String getWatchNum() {
        // A non-empty watch count that differs from a decoded string goes through
        // AppHelper.cleanString; a null or empty count, or one equal to that string, falls through
        // to a fixed text built from a byte table.
        if (!TextUtils.isEmpty(this.watchCount)) {
            String watchCount = this.watchCount;
            byte[] bytes = {};
            byte[] key = {};
            int length = bytes.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            if (!watchCount.equals(new String(bytes, charset))) {
                return AppHelper.cleanString(this.watchCount);
            }
        }
        byte[] bytes = {-94};
        byte[] key = {};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String fallback = new String(bytes, charset);
        return fallback;
    }

    @Override
    public final String getTheme() {
        // The theme is whatever ThemeResolver computes from this item.
        return ThemeResolver.resolveTheme(this);
    }

    /**
     * Room builds rows with this constructor, and every instance made this way starts with
     * collected set to true.
     */
    public VideoItem(String title, String thumbnailUrl, String videoUrl, String watchCount, double latitude, double longitude) {
        this.collected = true;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.videoUrl = videoUrl;
        this.latitude = latitude;
        this.longitude = longitude;
        this.watchCount = watchCount;
    }

    @Ignore
    public VideoItem(String title, String thumbnailUrl, String videoUrl, String watchCount) {
        this.collected = true;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.videoUrl = videoUrl;
        this.latitude = (double)-333;
        this.longitude = (double)-333;
        this.watchCount = watchCount;
    }
}
