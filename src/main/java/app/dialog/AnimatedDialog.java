package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/** The window of the app's small dialogs: no title, see-through background (the content draws its own card). */
public class AnimatedDialog extends Dialog {
    public boolean cancelOnTouchOutside = true;

    public AnimatedDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setCanceledOnTouchOutside(cancelOnTouchOutside);
    }
}
