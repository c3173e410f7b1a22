// Stand-in for Google Mobile Ads' AdActivity (com.google.android.gms.ads, not served here): only its class is named (the ad filter leaves it alone); it shows no ad.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
