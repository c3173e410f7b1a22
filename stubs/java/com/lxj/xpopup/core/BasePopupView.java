// Stand-in for XPopup's base popup (com.lxj.xpopup.core.BasePopupView): XPopup is not served by Maven Central.
// It shows the app's popup view in a plain dialog; dismiss and the onCreate / onDismiss callbacks work.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import popup.PopupConfig;

/** A popup whose content is the layout of getImplLayoutId(), shown in a dialog by show(). */
public abstract class BasePopupView extends FrameLayout {
    public PopupConfig popupInfo = new PopupConfig();
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content is inflated and before the popup shows. */
    protected void onCreate() {
    }

    /** Called when the popup has gone away. */
    protected void onDismiss() {
    }

    /** Places the popup in its dialog (the whole width; BottomPopupView puts it at the bottom). */
    protected void placeIn(Dialog dialog) {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog.setContentView(this);
            dialog.setCancelable(popupInfo.isDismissOnBackPressed);
            dialog.setCanceledOnTouchOutside(popupInfo.isDismissOnTouchOutside);
            dialog.setOnDismissListener(d -> {
                dialog = null;
                onDismiss();
            });
            placeIn(dialog);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
