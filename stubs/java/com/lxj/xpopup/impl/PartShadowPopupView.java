// Stand-in for XPopup's part-shadow popup (com.lxj.xpopup.impl.PartShadowPopupView): XPopup is not served by Maven
// Central. It shows the app's popup view across the screen's width, right under the popup's atView.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lxj.xpopup.core.BasePopupView;

/** A popup that drops down under its anchor view. */
public abstract class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeIn(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (popupInfo.atView != null) {
                int[] location = new int[2];
                popupInfo.atView.getLocationOnScreen(location);
                WindowManager.LayoutParams params = window.getAttributes();
                params.y = location[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
                window.setAttributes(params);
            }
        }
    }
}
