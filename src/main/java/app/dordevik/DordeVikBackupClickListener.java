/*
 * Routes clicks on DordeVikBackupActivity views by the action code given at construction. Code 0
 * performs a back press. Any other code flags the ad as shown, loads the list items, flags the ad
 * as loaded and logs an event.
 */
package app.dordevik;

import android.view.View;

import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity;

import app.codec.StringDecoder;
import app.events.EventLogger;

public final class DordeVikBackupClickListener implements View.OnClickListener
{
    public final int action;
    public final DordeVikBackupActivity activity;

    public DordeVikBackupClickListener(final DordeVikBackupActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final DordeVikBackupActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                final String typeKey = DordeVikBackupActivity.typeKey;
                activity.onBackPressed();
                return;
            }
            default:
                // adShown is raised before loadItems, but adLoaded only after loadItems returns,
                // so loadItems runs while adLoaded still holds its earlier value.
                activity.adShown = true;
                activity.loadItems();
                activity.adLoaded = true;
                EventLogger.log(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return;
        }
    }
}
