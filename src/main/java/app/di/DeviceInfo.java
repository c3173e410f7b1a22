package app.di;

import android.app.Application;
import android.content.Context;

/**
 * The Hilt base of the application: holds the singleton component (AppComponent2), made on first use from the
 * application context, and keeps the application context for code that has none of its own.
 */
public abstract class DeviceInfo extends Application
        implements vd.b_2 {
    public static Context appContext;

    public volatile AppComponent2 component;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new AppComponent2(new lg.b_2(this));
                }
            }
        }
        return component;
    }

    @Override
    public final Object b() {
        return generatedComponent();
    }

    @Override
    public void onCreate() {
        appContext = this;
        super.onCreate();
    }
}
