/*
 * Loads a banner by adding an AdView to a layout and requesting an ad into it. The caller must
 * fill the public container, adView, width and height fields before calling loadAd. If container
 * or adView is still null, the call does nothing. The listener comes from the inherited
 * listenerWrapper, which must be a BannerAdListener.
 */
package app.ads4;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ads.event.AdEventHandler;
import app.ads.model.ScarAdMetadata;
import app.ads.scar.ScarAdBase;

public final class BannerAdAdapter extends ScarAdBase {
    public AdView adView;
    public RelativeLayout container;
    public int height;
    public int width;

    public BannerAdAdapter(Context context, ScarAdMetadata scarAdMetadata, Object obj, AdEventHandler adEventHandler, int i) {
        super(context, scarAdMetadata, obj, adEventHandler, i);
    }

    @Override
    public final void loadAd(AdRequest adRequest) {
        RelativeLayout relativeLayout = this.container;
        if (relativeLayout != null) {
            AdView adView2 = this.adView;
            if (adView2 != null) {
                // The view is placed in the container first. Its size, unit id and listener are
                // all set before the request starts.
                relativeLayout.addView(adView2);
                adView2.setAdSize(new AdSize(this.width, this.height));
                adView2.setAdUnitId(adInfo.adUnitId);
                // The cast throws ClassCastException if listenerWrapper holds any other listener
                // type.
                adView2.setAdListener(((BannerAdListener) listenerWrapper).listener);
                adView2.loadAd(adRequest);
            }
        }
    }
}
