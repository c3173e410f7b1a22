/*
 * Handles taps on the subscription screen, choosing one of three actions from the integer given at
 * construction. Type 0 starts a purchase, and type 1 asks the activity to show its retain dialog
 * or finish. Any other value reports a restore, based on whether billing already has an active
 * purchase. Each branch first checks that the held activity is not null and logs an analytics
 * event after its action, so one listener class serves several buttons that differ only by type.
 */
package app.subscribe;

import android.view.View;
import android.widget.Toast;

import app.database.migration.Analytics;
import billing.BillingHelper;
import billing.BillingState;
import billing.Purchases;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.sub.SubscribeNewActivity;

import config.AppConfig;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeNewClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own cases; every other value, including negatives, falls to the
     * restore branch.
     */
    public final int type;
    /**
     * The action runs on this screen, which is also the context for the toasts and string lookups
     * in the restore branch.
     */
    public final SubscribeNewActivity activity;

    public SubscribeNewClickListener(SubscribeNewActivity subscribeNewActivity, int i) {
        this.type = i;
        this.activity = subscribeNewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubscribeNewActivity subscribeNewActivity = this.activity;
        switch (this.type) {
            case 0: {
                AppConfig appConfig = SubscribeNewActivity.companion;
                // XOR-decode the parameter name for the null check
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    // The key index wraps after 8 bytes, so data byte 8 is XORed with key[0]
                    // again. The key must therefore hold at least eight bytes, or as many as the
                    // data if the data is shorter.
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                // checkNotNullParameter throws, with the decoded text as the parameter name, when
                // the activity is null, so neither the action nor the logging runs.
                Intrinsics.checkNotNullParameter(subscribeNewActivity, new String(data, charset));
                subscribeNewActivity.purchaseProduct();
                Analytics.logPurchaseClick();
                return;
            }
            case 1: {
                AppConfig appConfig2 = SubscribeNewActivity.companion;
                // XOR-decode the parameter name for the null check
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullParameter(subscribeNewActivity, new String(data, charset));
                subscribeNewActivity.showRetainDialogOrFinish();
                // The close event is logged after the dialog-or-finish call returns, so it is
                // still recorded when the activity starts finishing.
                Analytics.logCloseClick();
                return;
            }
            default: {
                AppConfig appConfig3 = SubscribeNewActivity.companion;
                // XOR-decode the parameter name for the null check
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullParameter(subscribeNewActivity, new String(data, charset));
                BillingHelper.getInstance();
                // The outcome rests only on hasActivePurchase. With an active purchase, the
                // purchases object is told about the restore before the success toast appears.
                if (BillingHelper.hasActivePurchase()) {
                    BillingHelper.getInstance();
                    BillingState.INSTANCE.getClass();
                    Purchases.INSTANCE.notifyRestored();
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(subscribeNewActivity, subscribeNewActivity.getString(R.string.restore_success), 0).show();
                } else {
                    Toast.makeText(subscribeNewActivity, subscribeNewActivity.getString(R.string.restore_fail), 0).show();
                }
                // The restore click is logged on both outcomes.
                Analytics.logRestoreClick();
                return;
            }
        }
    }
}
