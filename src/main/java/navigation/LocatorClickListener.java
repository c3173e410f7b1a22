package navigation;

import android.app.Activity;
import android.view.View;

import helper.AppHelper;

/** Opens the store page of the app that the main screen's locator image promotes. */
public final class LocatorClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String packageName;

    public LocatorClickListener(Activity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        AppHelper.openStore(activity, packageName);
    }
}
