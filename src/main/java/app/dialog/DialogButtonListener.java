package app.dialog;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.live.earth.map.cam.street.view.activity.MyLocationActivity;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity;

/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
import webview.PromptChromeClient;
*/

import app.callback3.MyLocationCallback;

/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
import billing2.DrmSession;
*/

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final Object host;

    public final Object data;

    public DialogButtonListener(int kind, Object host, Object data) {
        this.kind = kind;
        this.host = host;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object data = this.data;
        Object host = this.host;
        switch (kind) {
            case 0:
                BaseActivity activity = (BaseGoogleMapActivity) host;
                activity.getClass();
                String[] permissions = {};
                /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
                Object drmValue = DrmSession.DEFAULT;
                MyLocationCallback callback = (MyLocationCallback) data;
                MyLocationActivity myLocationActivity = (MyLocationActivity) activity;
                DrmSession drmSession = new DrmSession(myLocationActivity, callback, false, 9);
                activity.permissionHelper.request(permissions, drmSession);
                */
                return;
            default:
                /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
                PromptChromeClient clientGeoLocation = (PromptChromeClient) host;
                AlertDialog dialog2 = clientGeoLocation.promptDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                JsPromptResult jsPromptResult = clientGeoLocation.promptResult;
                if (jsPromptResult != null) {
                    jsPromptResult.confirm(((EditText) data).getText().toString());
                    return;
                }
                */
                return;
        }
    }
}
