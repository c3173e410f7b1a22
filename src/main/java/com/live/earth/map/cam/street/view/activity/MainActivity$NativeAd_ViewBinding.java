/*
 * Fills the six view fields of MainActivity.NativeAd as soon as the binder is constructed, by
 * looking each one up under the given root view. Every lookup passes the field's resource id and a
 * readable field description along with the expected view class.
 */
package com.live.earth.map.cam.street.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.gms.ads.formats.MediaView;
import com.live.earth.map.cam.street.view.R;

import h.b.c;

public class MainActivity$NativeAd_ViewBinding implements Unbinder {
    @UiThread
    public MainActivity$NativeAd_ViewBinding(MainActivity.NativeAd nativeAd, View view) {
        nativeAd.mediaView = c.a(c.b(view, R.id.media_view, "field 'mediaView'"), R.id.media_view, "field 'mediaView'", MediaView.class);
        nativeAd.ivIcon = c.a(c.b(view, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        nativeAd.tvName = c.a(c.b(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        nativeAd.tvDescription = c.a(c.b(view, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", TextView.class);
        nativeAd.button = c.a(c.b(view, R.id.bt_download, "field 'button'"), R.id.bt_download, "field 'button'", Button.class);
        nativeAd.ivFeature = c.a(c.b(view, R.id.iv_feature, "field 'ivFeature'"), R.id.iv_feature, "field 'ivFeature'", ImageView.class);
    }

    /**
     * Leaves every field assigned, so nativeAd keeps referencing its views after unbinding.
     */
    @Override
    public void unbind() {
        // Nothing to release.
    }
}
