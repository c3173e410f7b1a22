/*
 * Mutable holder for an uploaded camera's title, thumbnail URL, location, info, video URL, a
 * second video URL field and a theme. Each field has a plain getter and setter with no checks, so
 * any field may stay null. toString gathers every field into one labelled text.
 */
package com.live.earth.map.cam.street.view.bean;

import codec.StringDecoder;

import strings.HashUtils;

public class DordeVikCameraUploadBean {
    private String title;

    private String thumbUrl;

    private String location;

    private String info;

    private String videoUrl;

    /**
     * Kept apart from videoUrl; nothing here derives one from the other, so setting one leaves the
     * other unchanged.
     */
    private String videoUrlBase64;

    private String theme;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrlBase64() {
        return videoUrlBase64;
    }

    public void setVideoUrlBase64(String videoUrlBase64) {
        this.videoUrlBase64 = videoUrlBase64;
    }

    @Override
    public String toString() {
        // Each field is preceded by a decoded label and followed by a quote, and a null field
        // appends as the text "null". The builder, the theme and the closing "'}" are passed to
        // HashUtils.combine, whose result is returned, so theme comes after videoUrlBase64.
        return HashUtils.combine(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(title).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(thumbUrl).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(location).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(info).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(videoUrl).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(videoUrlBase64).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})), theme, "'}");
    }
}
