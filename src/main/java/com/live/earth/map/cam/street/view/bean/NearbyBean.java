/*
 * Mutable pair of a place name and an image name with plain getters and setters; both start null.
 */
package com.live.earth.map.cam.street.view.bean;

public class NearbyBean {
    private String placeName, imgName;

    public String getImgName() {
        return imgName;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }
}
