/*
 * Holds the four Umeng init arguments so the SDK can be started later from a Runnable. run passes
 * them to UMConfigure.init with the phone device type and a null fifth argument, and sets the page
 * collection mode only after that init.
 */
package id;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/** The full Umeng init, run off the main thread after UMConfigure.preInit. */
public final class AnalyticsInitTask implements Runnable {
    public final Context context;
    public final String apiKey;
    public final String channel;
    public final MobclickAgent.PageMode pageMode;

    public AnalyticsInitTask(Context context, String apiKey, String channel, MobclickAgent.PageMode pageMode) {
        this.context = context;
        this.apiKey = apiKey;
        this.channel = channel;
        this.pageMode = pageMode;
    }

    @Override
    public final void run() {
        UMConfigure.init(this.context, this.apiKey, this.channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(this.pageMode);
    }
}
