package app.dialog;

import android.content.DialogInterface;

import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity;
/* set aside until the build holds what it needs (an internal of Yandex Mobile Ads (com.yandex.mobile.ads.impl.qx), which no registry here serves):
import com.yandex.mobile.ads.impl.qx;
*/

public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int w) {
        switch (kind) {
            case 0:
                int defaultValue2 = BaseGoogleMapActivity.MAP_DEFAULT_VALUE;
                return;
            /* set aside until the build holds what it needs (an SDK internal under its minified name (qx.d), which no registry here serves):
            case 1:
                qx.d(dialog, w);
                return;
            case 2:
                qx.c(dialog, w);
                return;
            */
            default:
                dialog.dismiss();
                return;
        }
    }
}
