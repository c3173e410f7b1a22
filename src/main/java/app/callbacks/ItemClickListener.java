package app.callbacks;

import android.app.Activity;
import android.view.View;

/* set aside until the build holds what it needs (an internal of AppLovin (com.applovin.impl.s1_2), which no registry here serves):
import com.applovin.impl.s1_2;
*/
import com.live.earth.map.cam.street.view.adapter.FavoriteLiveAdapter;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;

    public final Object owner;
    public final Object item;
    public final Object extra;

    public ItemClickListener(Object obj, Object obj2, int i, Object obj3) {
        this.mode = i;
        this.owner = obj;
        this.item = obj2;
        this.extra = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((FavoriteLiveAdapter) this.owner).listener.onItemUpdate((YoutubeVideoBean) this.item, (String) this.extra);
                return;
            case 1:
                ((FavoriteLiveAdapter) this.owner).listener.onItemUpdate((YoutubeVideoBean) this.item, (String) this.extra);
                return;
            /* set aside until the build holds what it needs (an internal of AppLovin (com.applovin.impl.sdk.j_2), which no registry here serves):
            default:
                Activity activity = (Activity) this.item;
                com.applovin.impl.sdk.j_2 sdk = (com.applovin.impl.sdk.j_2) this.extra;
                s1_2.T((s1_2) this.owner, activity, sdk, view);
                return;
            */
        }
    }
}
