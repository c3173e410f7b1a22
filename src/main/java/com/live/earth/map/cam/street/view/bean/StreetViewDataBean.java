/*
 * Carries a street-view spot as id, name, LatLng, bearing and tilt, with three fixed fallback
 * spots and Gson serialisation of the whole bean. getName prefers a string resource found from the
 * name and otherwise returns the stored name.
 */
package com.live.earth.map.cam.street.view.bean;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import codec.StringDecoder;

public class StreetViewDataBean {

    /**
     * Three fixed spots with empty id and name; getDefaultLocation picks among them.
     */
    public static final StreetViewDataBean[] DEFAULT_LOCATION = new StreetViewDataBean[]{
            new StreetViewDataBean("", "", new LatLng(48.85837009999999, 2.2944813), 175.67593f, 27.919697f),
            new StreetViewDataBean("", "", new LatLng(40.6892494, -74.0445004), 30.67593f, 27.919697f),
            new StreetViewDataBean("", "", new LatLng(-33.8567844, 151.2152967), 300f, 7.919697f),
    };

    public float bearing;

    public String id;

    public float tilt;

    private LatLng latLng;

    private String name;

    public StreetViewDataBean() {
    }

    public StreetViewDataBean(String id, String name, LatLng latLng, float bearing, float tilt) {
        this.id = id;
        this.name = name;
        this.latLng = latLng;
        this.bearing = bearing;
        this.tilt = tilt;
    }

    public static StreetViewDataBean getDefaultLocation() {
        // Math.random() is below 1, so the product stays below 2.999 and the cast gives 0, 1 or 2,
        // all valid indexes; e.g. 0.7 gives 2.0993, index 2.
        int index = (int) (Math.random() * 2.999d);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return DEFAULT_LOCATION[index];
    }

    public LatLng getLatLng() {
        try {
            // Returns the stored LatLng, which is null after the no-arg constructor.
            return latLng;
        } catch (Exception e) {
            e.printStackTrace();
            return getDefaultLocation().getLatLng();
        }
    }

    public String getName(Context context) {
        // getIdentifier returns 0 when no resource matches, so id > 0 means a string resource
        // exists for the prefixed name.
        int id = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.name,
                StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        if (id > 0) {
            return context.getString(id);
        }
        return this.name;
    }

    public String toJson() {
        // A new Gson each call serialises public and private fields alike, including latLng.
        Gson gson = new Gson();
        String json = gson.toJson(this, StreetViewDataBean.class);
        return json;
    }

}
