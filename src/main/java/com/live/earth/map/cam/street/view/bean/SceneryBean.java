package com.live.earth.map.cam.street.view.bean;

/* set aside until the build holds what it needs (an SDK internal, R8-merged (app.dispatch4.ResourceUtils), which no registry here serves):
import app.dispatch4.ResourceUtils;
*/

import app.maputils.SceneryLoader;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.json.JSONObject;

import codec.StringDecoder;

/* set aside until the build holds what it needs (streams.FlowCollector2, which neither the first commit nor a served library holds, for getDescription below):
import streams.FlowCollector2;
*/

import keys.ByteStringDecoder;

public class SceneryBean {

    public static final SceneryBean DEFAULT_LOCATION = new SceneryBean("", "",
            new MyLatLng(48.85837009999999, 2.2944813), 175.67593f, 27.919697f);

    public float bearing;

    public String id;

    public float tilt;

    private String famousId;

    private MyLatLng latLng;

    private String name;

    private String panId;

    private boolean selected;

    private String thumbUrl;

    public SceneryBean() {
    }

    public SceneryBean(String id, String name, MyLatLng myLatLng, float bearing, float tilt) {
        this.id = id;
        this.name = name;
        this.latLng = myLatLng;
        this.bearing = bearing;
        this.tilt = tilt;
    }

    public SceneryBean(String id, String name, MyLatLng myLatLng, float bearing, float tilt, String panId) {
        this.id = id;
        this.name = name;
        this.latLng = myLatLng;
        this.bearing = bearing;
        this.tilt = tilt;
        this.panId = panId;
    }

    public static SceneryBean parseFromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, SceneryBean.class);
    }

    /* set aside until the build holds what it needs (keys.ByteStringDecoder's readDecoded and keyFor, a decoder of hidden description assets, which the first commit lacks and which is not written; nothing calls getDescription):
    public String getDescription(Context context) {
        String id = this.id;
        int defaultValue = SceneryLoader.DEFAULT_VALUE;
        String langId = Locale.getDefault().getLanguage().toLowerCase();
        if(TextUtils.isEmpty(langId)) {
            // XOR-decodes the fallback language code
            byte[] data = {34, 102};
            byte[] key = {};
            int i = 0;
            int keyIndex = 0;
            while (i < 2) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
                i++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            langId = new String(data, charset);
        }
        String description = "";
        try {
            String descriptionJson = StringDecoder.decode(new byte[]{}, new byte[]{});
            InputStream is = context.getAssets().open(descriptionJson + id);
            byte[] descriptionBytes = FlowCollector2.readBytes(is);
            descriptionJson = ByteStringDecoder.readDecoded(descriptionBytes, ByteStringDecoder.keyFor(id));
            JSONObject jsonObject = new JSONObject(descriptionJson);
            if (!jsonObject.has(langId)) {
                langId = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            description = jsonObject.getString(langId);
        } catch (Exception e) {
            e.printStackTrace();
            description = "";
        }
        return description;
    }

    */
    public String getFamousId() {
        return famousId;
    }

    public LatLng getLatLng() {
        try {
            return new LatLng(this.latLng.getLatitude(), this.latLng.getLongitude());
        } catch (Exception e) {
            e.printStackTrace();
            return DEFAULT_LOCATION.getLatLng();
        }
    }

    public String getName(Context context) {
        int id = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.id,
                StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        if (id > 0) {
            return context.getString(id);
        }
        return this.name;
    }

    public String getPanId() {
        return panId;
    }

    public int getThumbRes(Context context) {
        return context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.id,
                StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setFamousId(String famousId) {
        this.famousId = famousId;
    }

    public void setPanId(String panId) {
        this.panId = panId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String toJson() {
        Gson gson = new Gson();
        String json = gson.toJson(this, SceneryBean.class);
        return json;
    }

    /* set aside until the build holds what it needs (an SDK internal, R8-merged (app.dispatch4.ResourceUtils), which no registry here serves):
    @Override
    public String toString() {
        return ResourceUtils.appendAndClose(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(id).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(name).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(latLng).append('\'')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(bearing)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})), tilt, '}');
    }

    */
    public static class MyLatLng {
        private double latitude;
        private double longitude;

        public MyLatLng(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
