/*
 * Handles clicks on the subscribe screen, and the int code passed at construction decides which
 * button it serves. Codes 0 and 1 show the selected ad through the activity. Code 0 first replaces
 * the activity's selectedItem with its pendingItem. Code 2 opens the terms dialog, and codes 3 and
 * 4 call requestData. Any other code checks billing for an existing purchase and shows a short
 * toast saying whether the restore worked. Every branch ends by logging the click, through either
 * Logger2 or Analytics.
 */
package app.subscribe;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.sub.SubscribeActivity;
import com.live.earth.map.cam.street.view.activity.sub.TermsDialog;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import billing.BillingHelper;
import billing.Purchases;
import codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import log.Logger2;
import app.database.migration.Analytics;

public final class SubscribeActionListener implements View.OnClickListener {
    public final SubscribeActivity this$0;
    public final int $this;

    public SubscribeActionListener(SubscribeActivity subscribeActivity, int i) {
        this.$this = i;
        this.this$0 = subscribeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$this) {
            case 0: {
                String activityName = StringDecoder.decode(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullParameter(this.this$0, activityName);
                SubscribeActivity subscribeActivity = this.this$0;
                // The copy has to happen before showSelectedAd. That way the ad step uses the
                // pending choice, not whatever option the plan cards last put in selectedItem.
                subscribeActivity.selectedItem = subscribeActivity.pendingItem;
                this.this$0.showSelectedAd();
                Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            case 1: {
                byte[] encoded = {};
                byte[] mask = {};
                int i = 0;
                for (int i2 = 0; i2 < 6; i2++) {
                    if (i >= 8) {
                        i = 0;
                    }
                    encoded[i2] = (byte) (encoded[i2] ^ mask[i]);
                    i++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullParameter(this.this$0, new String(encoded, charset));
                this.this$0.showSelectedAd();
                Analytics.logSubscribeClick();
                return;
            }
            case 2: {
                String activityName = StringDecoder.decode(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullParameter(this.this$0, activityName);
                // A new dialog is created on each click and shown through the activity's support
                // FragmentManager under a tag string.
                TermsDialog termsDialog = new TermsDialog();
                FragmentManager supportFragmentManager = this.this$0.getSupportFragmentManager();
                String dialogTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                termsDialog.show(supportFragmentManager, dialogTag);
                Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            case 3: {
                byte[] encoded = {};
                byte[] mask = {};
                int i = 0;
                for (int i2 = 0; i2 < 6; i2++) {
                    if (i >= 8) {
                        i = 0;
                    }
                    encoded[i2] = (byte) (encoded[i2] ^ mask[i]);
                    i++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullParameter(this.this$0, new String(encoded, charset));
                // Codes 3 and 4 do the same work with requestData. They differ only in the logger
                // that records the click: Analytics.logRequestClick here, and a Logger2 event for
                // code 4.
                this.this$0.requestData();
                Analytics.logRequestClick();
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this.this$0, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.this$0.requestData();
                Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            default: {
                byte[] encoded = {};
                byte[] mask = {};
                int i = 0;
                for (int i2 = 0; i2 < 6; i2++) {
                    if (i >= 8) {
                        i = 0;
                    }
                    encoded[i2] = (byte) (encoded[i2] ^ mask[i]);
                    i++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullParameter(this.this$0, new String(encoded, charset));
                // prepare runs before hasPurchase is checked. When a purchase exists, prepare runs
                // again before the shared Purchases instance is refreshed, and then the success
                // toast appears.
                BillingHelper.prepare();
                if (BillingHelper.hasPurchase()) {
                    BillingHelper.prepare();
                    Purchases purchases = Purchases.INSTANCE;
                    purchases.refresh();
                    // The literal 0 is Toast.LENGTH_SHORT. Both toasts read their text from string
                    // resources through the activity.
                    Toast.makeText(this.this$0, this.this$0.getString(R.string.restore_success), 0).show();
                } else {
                    Toast.makeText(this.this$0, this.this$0.getString(R.string.restore_fail), 0).show();
                }
                // The restore click is logged on both outcomes, after the toast has been shown.
                Analytics.logRestoreClick();
                return;
            }
        }
    }
}
