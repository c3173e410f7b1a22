/*
 * Implements d.b_2 to receive a debugger activity and pass it, with the captured ad unit and SDK
 * objects, to a static m_2 helper chosen by mode.
 */
package app.callbacks3;

import android.app.Activity;

import com.applovin.impl.d;
import com.applovin.impl.m_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

// Hands a MAX debugger activity to the helpers in com.applovin.impl.m_2.
public final class WaterfallActivityCallback implements d.b_2 {

    public final com.applovin.impl.j_2 adUnit;
    public final com.applovin.impl.sdk.j_2 sdk;
    public final int mode;

    public WaterfallActivityCallback(com.applovin.impl.j_2 adUnit, com.applovin.impl.sdk.j_2 sdk, int mode) {
        this.mode = mode;
        this.adUnit = adUnit;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity activity) {
        // Mode 0 casts to MaxDebuggerAdUnitDetailActivity for m_2.b; other modes cast to
        // MaxDebuggerAdUnitWaterfallsListActivity for m_2.c, so a mismatched activity throws
        // ClassCastException before m_2 runs.
        switch (mode) {
            case 0:
                m_2.b(adUnit, sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                break;

            default:
                m_2.c(adUnit, sdk, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
                break;
        }
    }
}
