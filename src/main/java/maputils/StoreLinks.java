package maputils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import helper.AppHelper;

/**
 * The main screen's drawer links: share the app, the publisher's other apps, the privacy policy (its address is a
 * hidden string, so the app's store page, which links the policy, opens).
 */
public final class StoreLinks {
    private StoreLinks() {
    }

    public static void share(Activity activity, String text) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT,
                    text + "\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            activity.startActivity(Intent.createChooser(intent, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openMoreApps(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example-Studio")));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void openPrivacyPolicy(Activity activity) {
        AppHelper.openStore(activity, activity.getPackageName());
    }
}
