package app.dialog;

import android.content.DialogInterface;
import android.net.Uri;

/* set aside until the build holds what it needs (an internal of AppLovin (com.applovin.impl.i3_2), which no registry here serves):
import com.applovin.impl.i3_2;
import com.applovin.impl.q0;
*/
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity;
/* set aside until the build holds what it needs (an internal of Yandex Mobile Ads (com.yandex.mobile.ads.impl.qx), which no registry here serves):
import com.yandex.mobile.ads.impl.qx;

import timeutil.TimeUtil;
*/

import app.target.RequestTarget;

import kotlin.jvm.functions.Function0;

public final class ClickHandler implements DialogInterface.OnClickListener {

    public final int kind;

    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object target = this.target;
        switch (kind) {
            case 0:
                int defaultValue2 = BaseGoogleMapActivity.MAP_DEFAULT_VALUE;
                BaseActivity activity = (BaseGoogleMapActivity) target;
                activity.getClass();
                String[] permissions = {};
                RequestTarget requestTarget = new RequestTarget((Object) activity, 9);
                activity.permissionHelper.requestPermissions(permissions, requestTarget);
                return;
            /* set aside until the build holds what it needs (an SDK internal under its minified name (qx.b), which no registry here serves):
            case 1:
                qx.b((Function0) target, dialog, which);
                return;
            case 2:
                TimeUtil.onDialogClick((TimeUtil) target, dialog, which);
                return;
            case 3:
                i3_2.e((i3_2) target, dialog, which);
                return;
            default:
                q0.d((Uri) target, dialog, which);
                return;
            */
        }
    }
}
