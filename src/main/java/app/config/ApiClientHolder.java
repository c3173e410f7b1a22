/*
 * Keeps process-wide static fields and lazily builds one shared JVA client, passing 10000
 * milliseconds to each of three builder calls before building it.
 */
package app.config;

import android.content.Context;

import com.bytedance.sdk.component.LD.Lxb.JVA;

import java.util.concurrent.TimeUnit;

public abstract class ApiClientHolder {
    public static Context appContext;
    public static boolean initialized;
    public static int maxRetries = 1;
    public static String tag;
    public static JVA client;

    /**
     * Builds only while client is null; after that every call returns the same instance.
     */
    public static JVA getClient() {
        long millis;
        if (client == null) {
            millis = 10000L;
            JVA.Lxb timeoutBuilder = new JVA.Lxb("v_config");
            client = timeoutBuilder.Lxb(millis, TimeUnit.MILLISECONDS).LD(millis, TimeUnit.MILLISECONDS).lk(millis, TimeUnit.MILLISECONDS).Lxb();
        }
        return client;
    }
}
