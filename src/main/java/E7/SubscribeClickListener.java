package E7;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.live.earth.map.cam.street.view.activity.sub.SubscriptionActiveDialog;

/**
 * Clicks of SubscriptionActiveDialog: type 0 closes the dialog, any other type opens the user's
 * mail app (an empty mailto: message) from the email link.
 */
public final class SubscribeClickListener implements View.OnClickListener {
    public final int type;
    public final SubscriptionActiveDialog dialog;

    public SubscribeClickListener(SubscriptionActiveDialog subscriptionActiveDialog, int i) {
        this.type = i;
        this.dialog = subscriptionActiveDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                try {
                    this.dialog.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
