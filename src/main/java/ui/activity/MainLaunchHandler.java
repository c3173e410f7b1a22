package ui.activity;

import ads.AdCallback;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import app.maputils.AppHelper;
import app.maputils.WorldCamListType;

import codec.StringDecoder;

import com.google.gson.Gson;
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity;
import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity;
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;

import config.AppConfig;

/* set aside until the build holds what it needs (an internal of the in-house ad library (its config callback: errors.ErrorInfo, config.AppConfig), which no registry here serves):
import errors.ErrorInfo;
*/

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class MainLaunchHandler implements AdCallback, ActivityResultCallback<Boolean> {
    public final MainActivity activity;

    public MainLaunchHandler(MainActivity activity) {
        super();
        this.activity = activity;
    }

    /* set aside until the build holds what it needs (an internal of the in-house ad library (its config callback: errors.ErrorInfo, config.AppConfig), which no registry here serves):
    @Override // ads.AdCallback
    public final void onConfigReceived(AppConfig appConfig) {
    }
    */

    /* set aside until the build holds what it needs (an internal of the in-house ad library (its config callback: errors.ErrorInfo, config.AppConfig), which no registry here serves):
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
            mainActivity.launchHelper.startNotifications();
        }
    }

    @Override // ads.AdCallback
    public final void onAdClicked() {
    }

    @Override // ads.AdCallback
    public final void onAdClosed() {
    }

    @Override // ads.AdCallback
    public final void onAdImpression() {
    }

    @Override // ads.AdCallback
    public final void onAdShowed() {
    }

    @Override // ads.AdCallback
    public final void onPermissionResult(boolean isGranted) {
        int sdkInt = Build.VERSION.SDK_INT;
        final MainActivity mainActivity = this.activity;
        if (sdkInt >= 33) {
            String tag = MainActivity.TAG;
            // The hidden permission name falls back to the notification permission that the manifest asks for.
            String notificationPermission = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (notificationPermission.isEmpty()) {
                notificationPermission = Manifest.permission.POST_NOTIFICATIONS;
            }
            if (ContextCompat.checkSelfPermission(mainActivity,
                    notificationPermission) == 0) {
                mainActivity.launchHelper.startNotifications();
            } else if (!mainActivity.shouldShowRequestPermissionRationale(notificationPermission)) {
                String permission = notificationPermission;
                mainActivity.permissionLauncher.launch(permission);
            }
        } else {
            mainActivity.launchHelper.startNotifications();
        }
        Intent intent = mainActivity.getIntent();
        if (intent != null) {
            // The hidden extra name falls back to the one that CallbackDispatcher.onSplashFinished puts the launch data under.
            String typeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String type = intent.getStringExtra(typeKey.isEmpty() ? "notificationType" : typeKey);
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
                    // The hidden asset name falls back to the assets cam list.
                    String assetName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String jsonString = AppHelper.readAssetText(mainActivity,
                            assetName.isEmpty() ? "camera360.json" : assetName);
                    List worldCamList = (List) new Gson().fromJson(jsonString, new WorldCamListType().getType());
                    ArrayList shuffledList = new ArrayList<>();
                    for (WorldCamDataBean bean : (List<WorldCamDataBean>) worldCamList) {
                        shuffledList.add(bean);
                    }
                    Collections.shuffle(shuffledList);
                    Iterator iterator = shuffledList.iterator();
                    Object entry;
                    String theme;
                    // A hidden (empty) theme name matches any cam: a random cam of the list.
                    String wantedTheme = StringDecoder.decode(new byte[]{}, new byte[]{});
                    do {
                        if (!iterator.hasNext()) {
                            entry = null;
                            break;
                        }
                        entry = iterator.next();
                        theme = ((WorldCamDataBean) entry).getTheme();
                    } while (!wantedTheme.isEmpty() && !StringsKt.equals(theme, wantedTheme, true));
                    WorldCamDataBean selected = (WorldCamDataBean) entry;
                    // Falls back to a second theme when no entry matched the first
                    if (selected == null) {
                        for (Object candidate : shuffledList) {
                            String fallbackTheme = ((WorldCamDataBean) candidate).getTheme();
                            if (StringsKt.equals(fallbackTheme,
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
                    while (index < 4 && index < encoded.length) {
                        if (maskIndex >= 8) {
                            maskIndex = 0;
                        }
                        encoded[index] ^= mask[maskIndex];
                        index++;
                        maskIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    // A hidden (empty) extra name falls back to the name that the player reads.
                    String videoKey = new String(encoded, charset);
                    playerIntent.putExtra(videoKey.isEmpty() ? YouTubePlayerNewActivity.VIDEO_EXTRA : videoKey, selected);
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
                        while (index < 20 && index < encoded.length) {
                            if (maskIndex >= 8) {
                                maskIndex = 0;
                            }
                            encoded[index] ^= mask[maskIndex];
                            index++;
                            maskIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        // A hidden (empty) extra name falls back to the name that the page's view model reads.
                        String requestKey = new String(encoded, charset);
                        famousIntent.putExtra(requestKey.isEmpty() ? "requestDetail" : requestKey, true);
                        mainActivity.startActivity(famousIntent);
                    }
                } else {
                    mainActivity.launchHelper.trackLaunch(streetViewType, famousType);
                    mainActivity.startActivity(new Intent(mainActivity, StreetViewActivity.class));
                }
            }
        }
    }
}
