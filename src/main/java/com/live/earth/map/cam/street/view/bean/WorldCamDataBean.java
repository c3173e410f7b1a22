/*
 * Holds one camera video as a row of the Room table world_cam_data, keyed by its video URL. The
 * row carries display text, a picture URL, a watch count, coordinates, a score, a favorite count,
 * a theme and a collected flag. Through YoutubeVideoBean it serves generic video code: the picture
 * URL acts as the thumbnail, style and country form the tag list, and the video id is cut out of
 * the URL. Room and callers fill it through the constructors and setters. Most getters return
 * fields as stored, while getTheme, getVideoId, getWatchNum and getTag derive their results.
 */
package com.live.earth.map.cam.street.view.bean;

import resolver.ThemeResolver;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import strings.HashUtils;

import codec.StringDecoder;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/* set aside until the build holds what it needs (an internal of android-maps-utils under a minified name (cluster.ToggleSignal, its cluster item), which no registry here serves):
import cluster.ToggleSignal;
*/

@Keep
@Entity(tableName = "world_cam_data")
/* set aside until the build holds what it needs (an internal of android-maps-utils under a minified name (cluster.ToggleSignal, its cluster item), which no registry here serves):
public class WorldCamDataBean implements Serializable, YoutubeVideoBean, ToggleSignal {
*/
public class WorldCamDataBean implements Serializable, YoutubeVideoBean {

    private String country;
    private String address;

    /**
     * Returned as given only when it is non-empty and differs from a decoded placeholder;
     * otherwise getWatchNum substitutes a separately decoded string.
     */
    private String watchNum;
    private boolean youtube;


    /**
     * May stay null; getTheme turns null into an empty string, while toString passes the raw field
     * on.
     */
    private String theme;

    private String pictureUrl;

    /**
     * Keys the table row, so each stored URL appears at most once; getVideoId parses this value,
     * so it must be set before that call.
     */
    @PrimaryKey
    @NonNull
    private String videoUrl;

    private String title;
    private String style;
    private double score;

    public void setWatchNum(String watchNum) {
        this.watchNum = watchNum;
    }

    /**
     * Sets the eight listed fields; theme stays null, score, lat and lng stay 0.0, favoriteCount
     * stays 0 and isCollected stays false.
     */
    public WorldCamDataBean(String videoUrl, String pictureUrl, String title, String style, String country, String address, String watchNum, boolean youtube) {
        this.videoUrl = videoUrl;
        this.pictureUrl = pictureUrl;
        this.title = title;
        this.style = style;
        this.country = country;
        this.address = address;
        this.youtube = youtube;
        this.watchNum = watchNum;
    }

    /**
     * Leaves every field at its default, including the non-null key videoUrl, which stays null
     * until setVideoUrl runs.
     */
    public WorldCamDataBean() {
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public double getLat() {
        return lat;
    }

    /**
     * Delegates wholly to ThemeResolver, passing this bean; final, so subclasses cannot replace
     * that lookup.
     */
    @Override
    public final String getLikeCount() {
        return ThemeResolver.resolveLikeCount(this);
    }

    public double getLng() {
        return lng;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    /* set aside until the build holds what it needs (the methods of android-maps-utils' cluster item (cluster.ToggleSignal), an SDK internal which no registry here serves):
    @NonNull
    @Override
    public LatLng getPosition() {
        return new LatLng(lat, lng);
    }
    */

    public double getScore() {
        return score;
    }

    /* set aside until the build holds what it needs (the methods of android-maps-utils' cluster item (cluster.ToggleSignal), an SDK internal which no registry here serves):
    @Nullable
    @Override
    public String getSnippet() {
        return address;
    }
    */

    public String getStyle() {
        return style;
    }

    /**
     * Builds a fresh two-element list on each call, style first and country second; a null style
     * or country is still added as a null entry.
     */
    @Override
    public List<String> getTag() {
        ArrayList<String> list = new ArrayList<>();
        list.add(getStyle());
        list.add(getCountry());
        return list;
    }


    @Override
    public String getTheme() {
        return theme == null ? "" : theme;
    }

    @Override
    public String getThumbnailUrl() {
        return getPictureUrl();
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Cuts the id in two steps: the first split keeps the text before the first match of the first
     * separator, and the second keeps the last piece of that text. String.split reads each
     * separator as a regular expression, and a URL without the second separator comes back whole.
     * videoUrl must be non-null here.
     */
    @Override
    public String getVideoId() {
        String s = getVideoUrl().split(StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "&"))[0];
        String[] split = s.split(StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "="));
        return split[split.length - 1];
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Returns the stored count only when it is non-empty and unequal to the placeholder decoded
     * first; in every other case, null included, it returns the string decoded from the one-byte
     * array below, so the result is never null.
     */
    @Override
    public String getWatchNum() {
        if (!TextUtils.isEmpty(watchNum)){
            String url = watchNum;
            // XOR-decodes the data bytes with a repeating key
            byte[] data = new byte[]{};
            byte[] key = new byte[]{};
            int dataLength = data.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < dataLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                data[index] = (byte) (data[index] ^ key[keyIndex]);
                ++index;
                ++keyIndex;
            }
            // A value equal to the decoded placeholder counts as no real count and falls through
            // to the fallback.
            if (!url.equals(new String(data, StandardCharsets.UTF_8))){
                return watchNum;
            }
        }

            byte[] data = new byte[]{-85};
            byte[] key = new byte[]{};
            int dataLength = data.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            // The keyLength > 0 guard leaves the data unchanged when the key is empty, instead of
            // indexing into an empty array.
            while (index < dataLength && keyLength > 0) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                data[index] = (byte) (data[index] ^ key[keyIndex]);
                ++index;
                ++keyIndex;
            }
            return new String(data, StandardCharsets.UTF_8);

    }




    /**
     * Not touched by either constructor; starts at 0 and changes only through setFavoriteCount.
     */
    private int favoriteCount;

    /**
     * Starts at 0.0 and is set only through setLat, as lng is through setLng.
     */
    private double lat;



    private double lng;


    /**
     * Backs the YoutubeVideoBean collected flag; starts false and changes only through
     * setCollected.
     */
    private boolean isCollected;

    @Override
    public boolean isCollected() {
        return isCollected;
    }

    public boolean isYoutube() {
        return this.youtube;
    }

    public void setAddress(String address) {
        this.address = address;
    }



    public void setCountry(String country) {
        this.country = country;
    }



    @Override
    public void setCollected(boolean isCollected) {
        this.isCollected=isCollected;
    }






    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }



    public void setLat(double lat) {
        this.lat = lat;
    }




    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setYoutube(boolean youtube) {
        this.youtube = youtube;
    }

    /**
     * Appends each field after a decoded label, ending the string fields with an apostrophe, then
     * hands the text, the raw theme and a closing "'}" to HashUtils.combine for the final string.
     */
    @Override
    public String toString() {
        return HashUtils.combine(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.videoUrl).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.pictureUrl).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.title).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.style).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.country).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.address).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.watchNum).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.youtube)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.lat)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.lng)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.isCollected)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.score)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.favoriteCount)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})), this.theme, "'}");
    }
}
