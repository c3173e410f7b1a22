/*
 * Handles clicks on the exit screen, and the mode given at construction picks the action. Mode 0
 * records analytics and goes back, mode 1 returns a result carrying a true extra and closes the
 * screen, and any other mode logs an event, opens the famous attractions screen and closes this
 * one.
 */
package app.callback3;

import android.content.Intent;
import android.view.View;

import com.live.earth.map.cam.street.view.activity.ExitActivity;
import com.live.earth.map.cam.street.view.activity.famous.FamousAttractionsActivity;
import com.live.earth.map.cam.street.view.base.BaseActivity;

import app.database.migration.Analytics;
import codec.StringDecoder;
import log.Logger2;

public final class ExitClickListener implements View.OnClickListener {
    public final ExitActivity activity;
    public final int mode;

    public ExitClickListener(ExitActivity exitActivity, int i){
        mode = i;
        activity = exitActivity;
    }
    @Override
    public final void onClick(View view) {
        ExitActivity mContext = activity;
        switch (mode) {
            case 0:
                int i = ExitActivity.DEFAULT_INDEX;
                Analytics.trackExitBack();
                mContext.onBackPressed();
                return;
            case 1:
                int i2 = ExitActivity.DEFAULT_INDEX;
                Intent resultIntent = new Intent();
                String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                resultIntent.putExtra(extraKey, true);
                // -1 is Activity.RESULT_OK, so the screen that started this one for a result
                // receives success along with the extra.
                mContext.setResult(-1, resultIntent);
                mContext.finish();
                return;
            default:
                int i3 = ExitActivity.DEFAULT_INDEX;
                Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                BaseActivity baseActivity = mContext.selfActivity;
                // The new screen is started before finish, so leaving this one goes straight to it
                // rather than to the screen below.
                mContext.startActivity(new Intent(baseActivity, FamousAttractionsActivity.class));
                mContext.finish();
        }
    }

}
