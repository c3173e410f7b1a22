package app.dialog;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.live.earth.map.cam.street.view.activity.MyLocationActivity;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity;

/* set aside until the build holds what it needs (an internal of AgentWeb under a renamed name (webview.PromptChromeClient: its default UI controller, whose JS prompt dialog's OK button dismisses the dialog and confirms the JsPromptResult with the typed text), which no registry here serves):
import webview.PromptChromeClient;
*/

import app.callback3.MyLocationCallback;

import app.target.RequestTarget;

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
                MyLocationCallback callback = (MyLocationCallback) data;
                MyLocationActivity myLocationActivity = (MyLocationActivity) activity;
                RequestTarget grantedCallback = new RequestTarget(callback, 10);
                activity.permissionHelper.requestPermissions(permissions, grantedCallback);
                return;
            default:
                /* set aside until the build holds what it needs (an internal of AgentWeb under a renamed name (webview.PromptChromeClient: its default UI controller, whose JS prompt dialog's OK button dismisses the dialog and confirms the JsPromptResult with the typed text), which no registry here serves):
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
