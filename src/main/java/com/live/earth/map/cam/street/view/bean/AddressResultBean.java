package com.live.earth.map.cam.street.view.bean;

import java.io.Serializable;

/**
 * A place that the place search answers (place_id, display_name, lat, lon and the address parts, as a geocoder gives them);
 * viewType 1 marks an entry of the search history.
 */
public class AddressResultBean implements Serializable {
    private long place_id;
    private String display_name;
    private double lat;
    private double lon;
    private AddressBean address;
    private int viewType;

    public long getPlace_id() {
        return place_id;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public AddressBean getAddress() {
        return address;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public static class AddressBean implements Serializable {
        private String village;
        private String county;
        private String city;
        private String state;
        private String country;

        public String getVillage() {
            return village;
        }

        public String getCounty() {
            return county;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getCountry() {
            return country;
        }
    }
}
