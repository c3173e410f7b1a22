package app.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.datastore.core.DataStore;

import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaActivity;
import com.live.earth.map.cam.street.view.activity.lanveria.Hilt_LanveRiaActivity;
import com.live.earth.map.cam.street.view.activity.Camera360Activity;
import com.live.earth.map.cam.street.view.activity.Hilt_Camera360Activity;
import com.live.earth.map.cam.street.view.activity.Hilt_YouTube360Activity;
import com.live.earth.map.cam.street.view.activity.YouTube360Activity;
import com.live.earth.map.cam.street.view.activity.FavoriteActivity;
import com.live.earth.map.cam.street.view.activity.Hilt_FavoriteActivity;
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.Hilt_NewYouTubeActivity, an older version of a screen, which the build leaves out):
import com.live.earth.map.cam.street.view.activity.EasyModeActivity;
import com.live.earth.map.cam.street.view.activity.Hilt_EasyModeActivity;
import com.live.earth.map.cam.street.view.activity.Hilt_NewYouTubeActivity;
import com.live.earth.map.cam.street.view.activity.NewYouTubeActivity;
import com.live.earth.map.cam.street.view.activity.StreetViewOldActivity;
*/
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaListFilterActivity;
import com.live.earth.map.cam.street.view.activity.lanveria.Hilt_LanveRiaListFilterActivity;
import com.live.earth.map.cam.street.view.activity.earthmap.Hilt_NewEarthMapActivity;
import com.live.earth.map.cam.street.view.activity.earthmap.NewEarthMapActivity;
import com.live.earth.map.cam.street.view.activity.famous.CheckInStreetViewActivity;
import com.live.earth.map.cam.street.view.activity.famous.FamousAttractionsActivity;
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity;
import com.live.earth.map.cam.street.view.activity.famous.FamousRegionsActivity;
import com.live.earth.map.cam.street.view.activity.famous.Hilt_CheckInStreetViewActivity;
import com.live.earth.map.cam.street.view.activity.famous.Hilt_FamousAttractionsActivity;
import com.live.earth.map.cam.street.view.activity.famous.Hilt_FamousDetailActivity;
import com.live.earth.map.cam.street.view.activity.famous.Hilt_FamousRegionsActivity;
import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity;
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikActivity;
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity, an older version of a screen, which the build leaves out):
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerActivity;
import com.live.earth.map.cam.street.view.activity.search.SearchResultActivity;
import com.live.earth.map.cam.street.view.activity.street.Hilt_RandomStreetViewActivity;
*/
import com.live.earth.map.cam.street.view.activity.street.Hilt_StreetViewActivity;
import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity;
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.sub.Hilt_SubscribeActivity, an older version of a screen, which the build leaves out):
import com.live.earth.map.cam.street.view.activity.sub.Hilt_SubscribeActivity;
*/
import com.live.earth.map.cam.street.view.activity.sub.Hilt_SubscribeNewActivity;
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.sub.SubscribeActivity, an older version of a screen, which the build leaves out):
import com.live.earth.map.cam.street.view.activity.sub.SubscribeActivity;
*/
import com.live.earth.map.cam.street.view.activity.sub.SubscribeNewActivity;
import com.live.earth.map.cam.street.view.base.BaseActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/* set aside until the build holds what it needs (activities.Hilt_StreetViewOldActivity, which neither the first commit nor a served library holds):
import activities.Hilt_StreetViewOldActivity;
import activities.NewYouTubeActivityInjector;
import activities.StreetViewOldActivityInjector;
*/
import activities.YouTube360ActivityInjector;

import famous.FamousRegionsActivityInjector;

/* Runs member injection once for the given activity when its context becomes available. */
public final class ActivityContextListener implements OnContextAvailableListener {
    public final int index;
    public final BaseActivity activity;

    public ActivityContextListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseActivity target = this.activity;
        switch (index) {
            /* set aside until the build holds what it needs (activities.RandomStreetViewActivityInjector, which neither the first commit nor a served library holds):
            case 0:
                {
                    Hilt_RandomStreetViewActivity activity = (Hilt_RandomStreetViewActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        RandomStreetViewActivityInjector injector = (RandomStreetViewActivityInjector) activity.generatedComponent();
                        RandomStreetViewActivity randomStreetViewActivity = (RandomStreetViewActivity) activity;
                        injector.getClass();
                    }
                    return;
                }
            */
            case 1:
                {
                    Hilt_StreetViewActivity activity = (Hilt_StreetViewActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        ((StreetViewActivity) activity).helper = new easymode.EasyModeChecker();
                    }
                    return;
                }
            /* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.sub.Hilt_SubscribeActivity, an older version of a screen, which the build leaves out):
            case 2:
                {
                    Hilt_SubscribeActivity activity = (Hilt_SubscribeActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        subscribe.SubscribeActivityInjector injector = (subscribe.SubscribeActivityInjector) activity.generatedComponent();
                        SubscribeActivity subscribeActivity = (SubscribeActivity) activity;
                        injector.getClass();
                    }
                    return;
                }
            */
            case 3:
                {
                    Hilt_SubscribeNewActivity activity = (Hilt_SubscribeNewActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        subscribe.SubscribeNewActivityInjector injector = (subscribe.SubscribeNewActivityInjector) activity.generatedComponent();
                        SubscribeNewActivity subscribeNewActivity = (SubscribeNewActivity) activity;
                        injector.getClass();
                    }
                    return;
                }
            case 4:
                {
                    Hilt_Camera360Activity activity = (Hilt_Camera360Activity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        activities.Camera360ActivityInjector injector = (activities.Camera360ActivityInjector) activity.generatedComponent();
                        ((Camera360Activity) activity).dataRepository = app.di.AppComponent.provideDataRepository(((app.di.AppComponent) injector).module);
                    }
                    return;
                }
            /* set aside until the build holds what it needs (EasyModeActivityInjector, which neither the first commit nor a served library holds):
            case 5:
                {
                    Hilt_EasyModeActivity activity = (Hilt_EasyModeActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        activities.EasyModeActivityInjector injector = (activities.EasyModeActivityInjector) activity.generatedComponent();
                        EasyModeActivity easyModeActivity = (EasyModeActivity) activity;
                        app.di.AppComponent appComponent = ((di.ActivityComponent) injector).appComponent;
                        easyModeActivity.dataStore = (DataStore) appComponent.dataStoreProvider.get();
                        easyModeActivity.dataRepository = app.di.AppComponent.provideDataRepository(appComponent);
                    }
                    return;
                }
            */
            case 6:
                {
                    Hilt_FavoriteActivity activity = (Hilt_FavoriteActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        activities.FavoriteActivityInjector injector = (activities.FavoriteActivityInjector) activity.generatedComponent();
                        FavoriteActivity favoriteActivity = (FavoriteActivity) activity;
                        injector.getClass();
                    }
                    return;
                }
            /* set aside until the build holds what it needs (an SDK internal under its minified name (me.k_2.h), which no registry here serves):
            case 7:
                {
                    Hilt_NewYouTubeActivity activity = (Hilt_NewYouTubeActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        NewYouTubeActivityInjector injector = (NewYouTubeActivityInjector) activity.generatedComponent();
                        NewYouTubeActivity newYouTubeActivity = (NewYouTubeActivity) activity;
                        DataStore store = (DataStore) ((di.ActivityComponent) injector).appComponent.youTubeDataStoreProvider.get();
                        repository.RepositoryModule.INSTANCE.getClass();
                        // decodes an obfuscated string by repeating-key XOR
                        byte[] data = {};
                        byte[] key = {};
                        int i = 0;
                        int j = 0;
                        while (i < 9) {
                            if (j >= 8) {
                                j = 0;
                            }
                            data[i] ^= key[j];
                            i++;
                            j++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        me.k_2.h(store, new String(data, charset));
                        newYouTubeActivity.preferencesRepository = new repository.PreferencesRepository(store);
                    }
                    return;
                }
            case 8:
                {
                    Hilt_StreetViewOldActivity activity = (Hilt_StreetViewOldActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        StreetViewOldActivityInjector injector = (StreetViewOldActivityInjector) activity.generatedComponent();
                        ((StreetViewOldActivity) activity).dataRepository = app.di.AppComponent.provideDataRepository(((di.ActivityComponent) injector).appComponent);
                    }
                    return;
                }
            */
            case 9:
                {
                    Hilt_YouTube360Activity activity = (Hilt_YouTube360Activity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        YouTube360ActivityInjector injector = (YouTube360ActivityInjector) activity.generatedComponent();
                        ((YouTube360Activity) activity).easyModeChecker = app.di.AppComponent.provideDataRepository(((app.di.AppComponent) injector).module);
                    }
                    return;
                }
            case 10:
                {
                    Hilt_LanveRiaActivity activity = (Hilt_LanveRiaActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        lanveria.LanveRiaActivityInjector injector = (lanveria.LanveRiaActivityInjector) activity.generatedComponent();
                        LanveRiaActivity lanveRiaActivity = (LanveRiaActivity) activity;
                        injector.getClass();
                    }
                    return;
                }
            case 11:
                {
                    Hilt_LanveRiaListFilterActivity activity = (Hilt_LanveRiaListFilterActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        lanveria.LanveRiaListFilterActivityInjector injector = (lanveria.LanveRiaListFilterActivityInjector) activity.generatedComponent();
                        LanveRiaListFilterActivity listFilterActivity = (LanveRiaListFilterActivity) activity;
                        injector.getClass();
                    }
                    return;
                }
            case 12:
                {
                    Hilt_NewEarthMapActivity activity = (Hilt_NewEarthMapActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        earthmap.NewEarthMapActivityInjector injector = (earthmap.NewEarthMapActivityInjector) activity.generatedComponent();
                        NewEarthMapActivity newEarthMapActivity = (NewEarthMapActivity) activity;
                        injector.getClass();
                    }
                    return;
                }
            case 13:
                {
                    Hilt_CheckInStreetViewActivity activity = (Hilt_CheckInStreetViewActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        famous.CheckInStreetViewActivityInjector injector = (famous.CheckInStreetViewActivityInjector) activity.generatedComponent();
                        CheckInStreetViewActivity checkInActivity = (CheckInStreetViewActivity) activity;
                        injector.getClass();
                    }
                    return;
                }
            case 14:
                {
                    Hilt_FamousAttractionsActivity activity = (Hilt_FamousAttractionsActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        famous.FamousAttractionsActivityInjector injector = (famous.FamousAttractionsActivityInjector) activity.generatedComponent();
                        FamousAttractionsActivity attractionsActivity = (FamousAttractionsActivity) activity;
                        injector.getClass();
                    }
                    return;
                }
            case 15:
                {
                    Hilt_FamousDetailActivity activity = (Hilt_FamousDetailActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        famous.FamousDetailActivityInjector injector = (famous.FamousDetailActivityInjector) activity.generatedComponent();
                        FamousDetailActivity detailActivity = (FamousDetailActivity) activity;
                        injector.getClass();
                    }
                    return;
                }
            case 16:
                {
                    Hilt_FamousRegionsActivity activity = (Hilt_FamousRegionsActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        FamousRegionsActivityInjector injector = (FamousRegionsActivityInjector) activity.generatedComponent();
                        FamousRegionsActivity regionsActivity = (FamousRegionsActivity) activity;
                        injector.getClass();
                    }
                    return;
                }
            case 17:
                {
                    ui.activity.InjectableActivity activity = (ui.activity.InjectableActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        main.MainActivityInjector injector = (main.MainActivityInjector) activity.generatedComponent();
                        MainActivity mainActivity = (MainActivity) activity;
                        injector.getClass();
                    }
                    return;
                }
            case 18:
                {
                    app.dordevik.HiltDordeVikActivity activity = (app.dordevik.HiltDordeVikActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        dordevik.DordeVikActivityInjector injector = (dordevik.DordeVikActivityInjector) activity.generatedComponent();
                        DordeVikActivity dordeVikActivity = (DordeVikActivity) activity;
                        injector.getClass();
                    }
                    return;
                }
            /* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity, an older version of a screen, which the build leaves out):
            case 19:
                {
                    dordevik.Hilt_DordeVikBackupActivity activity = (dordevik.Hilt_DordeVikBackupActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        dordevik.DordeVikBackupActivityInjector injector = (dordevik.DordeVikBackupActivityInjector) activity.generatedComponent();
                        DordeVikBackupActivity backupActivity = (DordeVikBackupActivity) activity;
                        injector.getClass();
                    }
                    return;
                }
            case 20:
                {
                    player.Hilt_YouTubePlayerActivity activity = (player.Hilt_YouTubePlayerActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        player.YouTubePlayerActivityInjector injector = (player.YouTubePlayerActivityInjector) activity.generatedComponent();
                        ((YouTubePlayerActivity) activity).easyModeChecker = app.di.AppComponent.provideDataRepository(((di.ActivityComponent) injector).appComponent);
                    }
                    return;
                }
            */
            case 21:
                {
                    app.player.PlayerNewActivityBase activity = (app.player.PlayerNewActivityBase) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        player.YouTubePlayerNewActivityInjector injector = (player.YouTubePlayerNewActivityInjector) activity.generatedComponent();
                        YouTubePlayerNewActivity playerNewActivity = (YouTubePlayerNewActivity) activity;
                        injector.getClass();
                    }
                    return;
                }
            /* set aside until the build holds what it needs (search.Hilt_SearchResultActivity, which neither the first commit nor a served library holds):
            default:
                {
                    search.Hilt_SearchResultActivity activity = (search.Hilt_SearchResultActivity) target;
                    if (!activity.injected) {
                        activity.injected = true;
                        search.SearchResultActivityInjector injector = (search.SearchResultActivityInjector) activity.generatedComponent();
                        SearchResultActivity searchResultActivity = (SearchResultActivity) activity;
                        injector.getClass();
                    }
                    return;
                }
            */
        }
    }
}
