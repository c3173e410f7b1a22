/*
 * Implements d.b_2 so that a debugger activity, once supplied, is passed with the captured ad
 * unit, waterfall and SDK objects to a static l_2 helper; mode decides which activity type is
 * expected.
 */
package app.callbacks3;

import android.app.Activity;

import com.applovin.impl.d;
import com.applovin.impl.d2_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

// Hands a MAX debugger activity to the helpers in com.applovin.impl.l_2.
public final class DebuggerAdUnitCallback implements d.b_2 {

    public final com.applovin.impl.j_2 adUnit;
    public final d2_2 waterfall;
    public final com.applovin.impl.sdk.j_2 sdk;
    public final int mode;

    public DebuggerAdUnitCallback(com.applovin.impl.j_2 adUnit, d2_2 waterfall, com.applovin.impl.sdk.j_2 sdk, int mode) {
        this.mode = mode;
        this.adUnit = adUnit;
        this.waterfall = waterfall;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity activity) {
        // The cast must match the activity actually supplied: mode 0 expects
        // MaxDebuggerAdUnitDetailActivity and every other mode
        // MaxDebuggerWaterfallSegmentsActivity, otherwise a ClassCastException is thrown before
        // l_2 is reached.
        switch (mode) {
            case 0:
                com.applovin.impl.l_2.d(adUnit, waterfall, sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                break;

            default:
                com.applovin.impl.l_2.b(adUnit, waterfall, sdk, (MaxDebuggerWaterfallSegmentsActivity) activity);
                break;
        }
    }
}
