/*
 * Routes a click to one of seven behaviours on a StreetViewActivity, chosen by the integer action
 * fixed at construction. Every branch first checks that the held activity is non-null and then
 * calls into that activity. The branches hide the shot loading state, go back, toggle the map
 * size, open the random street view or search screens, request the location, or show a dialog. One
 * instance is made per action, so one class can serve several views, and each change of state
 * lands on the activity.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.live.earth.map.cam.street.view.activity.search.SearchResultActivity;
import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity;
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;

import java.nio.charset.StandardCharsets;

import app.database.migration.Analytics;
import app.utils.PermissionChecker;
import app.utils.PermissionUtil;
import codec.StringDecoder;
import dialog.AlertDialogBuilder;
import log.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final StreetViewActivity activity;
    /**
     * Selects the branch onClick runs: 0 through 5 each have a case, and any other value falls to
     * the dialog branch.
     */
    public final int action;

    public ClickActionListener(StreetViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Copied into a local so each branch reads the same reference, even though the field is
        // final.
        StreetViewActivity activity = this.activity;

        switch (this.action) {
            case 0:
                String KEY_RESULT_CODE = StreetViewActivity.KEY_RESULT_CODE;
                byte[] pile = new byte[]{};
                byte[] key = new byte[]{};
                // XOR-decode the text in place with the repeating key
                int index = 0;
                int keyIndex = 0;
                // The key index wraps when it reaches the key length, so a 5-byte text with a
                // 2-byte key uses key bytes 0,1,0,1,0.
                while (index < pile.length) {
                    if (keyIndex >= key.length) {
                        keyIndex = 0;
                    }
                    pile[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                // Throws a NullPointerException naming the decoded text if the activity is null,
                // so nothing below runs on a null activity.
                Intrinsics.checkNotNullParameter(
                        activity,
                        new String(pile, StandardCharsets.UTF_8)
                );
                activity.hideShotLoading();
                return;
            case 1:
                String KEY_RESULT_CODE2 = StreetViewActivity.KEY_RESULT_CODE;
                byte[] pile2 = new byte[]{};
                byte[] key2 = new byte[]{};
                // XOR-decode the text in place with the repeating key
                int index2 = 0;
                int keyIndex2 = 0;
                while (index2 < pile2.length) {
                    if (keyIndex2 >= key2.length) {
                        keyIndex2 = 0;
                    }
                    pile2[index2] ^= key2[keyIndex2];
                    index2++;
                    keyIndex2++;
                }
                Intrinsics.checkNotNullParameter(
                        activity,
                        new String(pile2, StandardCharsets.UTF_8)
                );
                // Sends the press through the dispatcher, so any registered back callbacks run
                // before the default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                String KEY_RESULT_CODE3 = StreetViewActivity.KEY_RESULT_CODE;
                byte[] pile3 = new byte[]{};
                byte[] key3 = new byte[]{};
                // XOR-decode the text in place with the repeating key
                int index3 = 0;
                int keyIndex3 = 0;
                while (index3 < pile3.length) {
                    if (keyIndex3 >= key3.length) {
                        keyIndex3 = 0;
                    }
                    pile3[index3] ^= key3[keyIndex3];
                    index3++;
                    keyIndex3++;
                }
                Intrinsics.checkNotNullParameter(
                        activity,
                        new String(pile3, StandardCharsets.UTF_8)
                );
                Analytics.logMapSizeToggled();
                // The compound XOR flips the field and then passes its new value, so false becomes
                // true and the map is expanded; a second click sets it false again.
                activity.setMapExpanded(activity.isEnlarged ^= true);
                return;
            case 3:
                String KEY_RESULT_CODE4 = StreetViewActivity.KEY_RESULT_CODE;
                Intrinsics.checkNotNullParameter(
                        activity,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                // Starts the random street view screen as a plain launch, with no result expected
                // back.
                activity.startActivity(
                        new Intent(activity, RandomStreetViewActivity.class)
                );
                Logger2.log(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                return;
            case 4:
                String KEY_RESULT_CODE5 = StreetViewActivity.KEY_RESULT_CODE;
                byte[] pile4 = new byte[]{};
                byte[] key4 = new byte[]{};
                // XOR-decode the text in place with the repeating key
                int index4 = 0;
                int keyIndex4 = 0;
                while (index4 < pile4.length) {
                    if (keyIndex4 >= key4.length) {
                        keyIndex4 = 0;
                    }
                    pile4[index4] ^= key4[keyIndex4];
                    index4++;
                    keyIndex4++;
                }
                Intrinsics.checkNotNullParameter(
                        activity,
                        new String(pile4, StandardCharsets.UTF_8)
                );
                // Three analytics events are logged in a row for a single search click.
                Analytics.logSearchClicked();
                Analytics.logSearchOpened();
                Analytics.logSearchStarted();
                // Android delivers the search screen's result to the activity's onActivityResult
                // with request code 274, and that code is how the activity tells this launch
                // apart.
                activity.startActivityForResult(
                        new Intent(activity, SearchResultActivity.class),
                        274
                );
                // The loading state is hidden after the launch is requested, so it is not left
                // showing when the user returns.
                activity.hideShotLoading();
                return;
            case 5:
                String KEY_RESULT_CODE6 = StreetViewActivity.KEY_RESULT_CODE;
                Intrinsics.checkNotNullParameter(
                        activity,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                activity.hideShotLoading();
                Analytics.logMyLocationClicked();
                String[] permissions = new String[]{};
                StreetViewListener resultIntent;
                // The permission names are converted with PermissionUtil before the check; a
                // listener is created only when the check passes.
                if (PermissionChecker
                        .hasPermissions(
                                activity,
                                PermissionUtil
                                        .toPermissionArray(
                                                permissions
                                        )
                        )
                ) {
                    resultIntent = new StreetViewListener(activity);
                } else {
                    resultIntent = null;
                }
                // The listener, or null when the check failed, is passed to the activity together
                // with the flag true.
                Boolean b = true;
                activity.requestLocationIfGranted(
                        resultIntent, b
                );

                // When the check failed and no listener was built, the activity is moved to its
                // current location directly through the static helper.
                if (resultIntent == null) {
                    StreetViewActivity.moveToCurrentLocation(activity);
                }
                return;
            // Reached for any action outside 0 to 5, including negative values.
            default:
                String KEY_RESULT_CODE7 = StreetViewActivity.KEY_RESULT_CODE;
                Intrinsics.checkNotNullParameter(
                        activity,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                // The builder is constructed with the integer 3 alongside the activity.
                AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(activity, 3);
                alertDialogBuilder2.setMessage(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                // A new StreetViewListener on the same activity is handed to show as the dialog's
                // callback.
                alertDialogBuilder2.show(new StreetViewListener(activity));
        }
    }
}
