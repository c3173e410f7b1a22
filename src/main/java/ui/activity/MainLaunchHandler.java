package ui.activity;

/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
import ads.AdCallback;
*/

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
import app.maputils.AppHelper;
import app.maputils.WorldCamListType;
*/

import codec.StringDecoder;

/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
import com.google.gson.Gson;
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity;
*/
import com.live.earth.map.cam.street.view.activity.main.MainActivity;
/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity;
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
*/

/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
import config.AppConfig;
*/

/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
import errors.ErrorInfo;
*/

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
import textutil.StringUtils;
*/

/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
public final class MainLaunchHandler implements AdCallback, ActivityResultCallback {
*/
public final class MainLaunchHandler implements ActivityResultCallback<Boolean> {
    public final MainActivity activity;

    public MainLaunchHandler(MainActivity activity) {
        super();
        this.activity = activity;
    }

    /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
    @Override // ads.AdCallback
    public final void onConfigReceived(AppConfig appConfig) {
    }
    */

    /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
    @Override // ads.AdCallback
    public final void onError(ErrorInfo errorInfo) {
    }
    */

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Boolean result) {
        Boolean granted = (Boolean) result;
        String tag = MainActivity.TAG;
        MainActivity mainActivity = this.activity;
        if (granted) {
            /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
            mainActivity.launchHelper.startNotifications();
            */
        }
    }

    /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
    @Override // ads.AdCallback
    */
    public final void onAdClicked() {
    }

    /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
    @Override // ads.AdCallback
    */
    public final void onAdClosed() {
    }

    /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
    @Override // ads.AdCallback
    */
    public final void onAdImpression() {
    }

    /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
    @Override // ads.AdCallback
    */
    public final void onAdShowed() {
    }

    /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
    @Override // ads.AdCallback
    */
    public final void onPermissionResult(boolean isGranted) {
        int sdkInt = Build.VERSION.SDK_INT;
        final MainActivity mainActivity = this.activity;
        if (sdkInt >= 33) {
            String tag = MainActivity.TAG;
            if (ContextCompat.checkSelfPermission(mainActivity,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{})) == 0) {
                /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
                mainActivity.launchHelper.startNotifications();
                */
            } else if (!mainActivity.shouldShowRequestPermissionRationale(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String permission = StringDecoder.decode(new byte[]{}, new byte[]{});
                mainActivity.permissionLauncher.launch(permission);
            }
        } else {
            /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
            mainActivity.launchHelper.startNotifications();
            */
        }
        /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
        Intent intent = mainActivity.getIntent();
        if (intent != null) {
            String type = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (type != null) {
                int hashCode = type.hashCode();
                String liveCamType = MainActivity.TYPE_LIVE_CAM;
                String streetViewType = MainActivity.TYPE_STREET_VIEW;
                String famousType = MainActivity.TYPE_FAMOUS;
                int screenIndex;
                switch (hashCode) {
                    case -1538277183:
                        if (type.equals(liveCamType)) {
                            screenIndex = 0;
                            break;
                        }
                        screenIndex = -1;
                        break;
                    case -1538277182:
                        if (type.equals(streetViewType)) {
                            screenIndex = 1;
                            break;
                        }
                        screenIndex = -1;
                        break;
                    case -1538277181:
                        if (type.equals(famousType)) {
                            screenIndex = 2;
                            break;
                        }
                        screenIndex = -1;
                        break;
                    default:
                        screenIndex = -1;
                        break;
                }
                Object found = null;
                if (screenIndex == 0) {
                    mainActivity.launchHelper.trackLaunch(liveCamType, streetViewType);
                    Intent playerIntent = new Intent(mainActivity, YouTubePlayerNewActivity.class);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String jsonString = AppHelper.readAssetText(mainActivity,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    List worldCamList = (List) new Gson().fromJson(jsonString, new WorldCamListType().getType());
                    ArrayList shuffledList = new ArrayList<>();
                    for (WorldCamDataBean bean : (List<WorldCamDataBean>) worldCamList) {
                        shuffledList.add(bean);
                    }
                    Collections.shuffle(shuffledList);
                    Iterator iterator = shuffledList.iterator();
                    Object entry;
                    String theme;
                    do {
                        if (!iterator.hasNext()) {
                            entry = null;
                            break;
                        }
                        entry = iterator.next();
                        theme = ((WorldCamDataBean) entry).getTheme();
                    } while (!StringUtils.matches(theme,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            true));
                    WorldCamDataBean selected = (WorldCamDataBean) entry;
                    // Falls back to a second theme when no entry matched the first
                    if (selected == null) {
                        for (Object candidate : shuffledList) {
                            String fallbackTheme = ((WorldCamDataBean) candidate).getTheme();
                            if (StringUtils.matches(fallbackTheme,
                                    StringDecoder.decode(new byte[]{},
                                    new byte[]{}), true)) {
                                found = candidate;
                                break;
                            }
                        }
                        selected = (WorldCamDataBean) found;
                    }
                    // XOR-decodes the extra key
                    byte[] encoded = {};
                    byte[] mask = {};
                    int index = 0;
                    int maskIndex = 0;
                    while (index < 4) {
                        if (maskIndex >= 8) {
                            maskIndex = 0;
                        }
                        encoded[index] ^= mask[maskIndex];
                        index++;
                        maskIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    playerIntent.putExtra(new String(encoded, charset), selected);
                    mainActivity.startActivity(playerIntent);
                    return;
                }
                if (screenIndex != 1) {
                    if (screenIndex == 2) {
                        mainActivity.launchHelper.trackLaunch(famousType, null);
                        Intent famousIntent = new Intent(mainActivity, FamousDetailActivity.class);
                        // XOR-decodes the extra key
                        byte[] encoded = {};
                        byte[] mask = {};
                        int index = 0;
                        int maskIndex = 0;
                        while (index < 20) {
                            if (maskIndex >= 8) {
                                maskIndex = 0;
                            }
                            encoded[index] ^= mask[maskIndex];
                            index++;
                            maskIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        famousIntent.putExtra(new String(encoded, charset), true);
                        mainActivity.startActivity(famousIntent);
                    }
                } else {
                    mainActivity.launchHelper.trackLaunch(streetViewType, famousType);
                    mainActivity.startActivity(new Intent(mainActivity, StreetViewActivity.class));
                }
            }
        }
        */
    }
}
