// Stand-in for XPopup's popup settings (com.lxj.xpopup.core.PopupInfo) under the name the minifier gave it: XPopup is
// not served by Maven Central. Holds what the app sets; BasePopupView reads the dismiss settings.
package popup;

import android.view.View;

/** How a popup is placed and when it goes away. */
public final class PopupConfig {
    public View atView;
    public View watchView;
    public boolean autoOpenSoftInput;
    public int offsetX;
    public boolean isCenterHorizontal;
    public int offsetY;
    public boolean isDismissOnBackPressed = true;
    public boolean isDestroyOnDismiss;
    public boolean isDismissOnTouchOutside = true;
    public int navigationBarColor;
    public Object popupCallback;
    public boolean autoDismiss = true;
    public int position;
    public boolean hasShadowBg = true;
    public boolean requestFocus = true;
    public int shadowBgColor;
}
