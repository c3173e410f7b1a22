package app.di;

import androidx.fragment.app.Fragment;

/* set aside until the build holds what it needs (an internal of Hilt's generated code under minified names (callbacks.FlowCollector2, checkin.CheckInHolder, markers.ComponentMarker; the build holds the injectors under the names below), which no registry here serves):
import markers.ComponentMarker;
import app.callback.Marker2;

import callbacks.FlowCollector2;
import callbacks.CallbackListener;
import callbacks.TimeUtil;
import callbacks.DelayedCallback;
import callbacks.ResultCallback;
import callbacks.CancelHandler;

import lanveria.ViewStateHolder;
import lanveria.FamousSupport;

import earthmap.TaskRunner;

import checkin.CheckInHolder;
import checkin.FamousNameRequest;
import checkin.CheckInListener;
import checkin.OnSuccessCallback;

import activity.ActivityHolder;

import dordevik.DordeVikListener;
import dordevik.FamousIdRequest;

import player.PlayerHolder;
import player.PlayerListener;

import repository.MainRepository;

import subscribe.SubscribeListener;
import app.subscribe.SubscribeMarker;
*/

import collect.SizeChecks;

import dagger.internal.MapBuilder;

import providers.MapProvider;

import factories.ViewModelFactory;
import factories.ContextAvailableListener;

import components.ProviderMarker;

import locator.FileLocator;

/* set aside until the build holds what it needs (an internal of Hilt's generated code under minified names (callbacks.FlowCollector2, checkin.CheckInHolder, markers.ComponentMarker; the build holds the injectors under the names below), which no registry here serves):
public final class AppComponent implements FlowCollector2, CallbackListener, TimeUtil, DelayedCallback, ResultCallback, CancelHandler, ViewStateHolder, FamousSupport, TaskRunner, CheckInHolder, FamousNameRequest, CheckInListener, OnSuccessCallback, ActivityHolder, DordeVikListener, FamousIdRequest, PlayerHolder, PlayerListener, MainRepository, Marker2, ComponentMarker, SubscribeListener, SubscribeMarker, ContextAvailableListener, ProviderMarker, dagger.hilt.internal.GeneratedComponent {
*/
public final class AppComponent implements subscribe.SubscribeNewActivityInjector, main.MainActivityInjector, earthmap.NewEarthMapActivityInjector, lanveria.LanveRiaListFilterActivityInjector, player.YouTubePlayerNewActivityInjector, lanveria.LanveRiaActivityInjector, dordevik.DordeVikActivityInjector, activities.Camera360ActivityInjector, activities.YouTube360ActivityInjector, activities.FavoriteActivityInjector, famous.FamousAttractionsActivityInjector, famous.FamousDetailActivityInjector, famous.CheckInStreetViewActivityInjector, famous.FamousRegionsActivityInjector, ContextAvailableListener, ProviderMarker, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent2 module;
    public final ModuleHolder holder;
    public final AppComponent self = this;

    public final ViewModelFactory buildViewModelMap() {
        SizeChecks.checkNonnegative(18, "expectedSize");
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(18);
        mapBuilder.put(Keys.key16, true);
        mapBuilder.put(Keys.key10, true);
        mapBuilder.put(Keys.key4, true);
        mapBuilder.put(Keys.key13, true);
        mapBuilder.put(Keys.key9, true);
        mapBuilder.put(Keys.key17, true);
        mapBuilder.put(Keys.key18, true);
        mapBuilder.put(Keys.key14, true);
        mapBuilder.put(Keys.key12, true);
        mapBuilder.put(Keys.key3, true);
        mapBuilder.put(Keys.key7, true);
        mapBuilder.put(Keys.key5, true);
        mapBuilder.put(Keys.key2, true);
        mapBuilder.put(Keys.key11, true);
        mapBuilder.put(Keys.key1, true);
        mapBuilder.put(Keys.key8, true);
        mapBuilder.put(Keys.key15, true);
        mapBuilder.put(Keys.key6, true);
        return new ViewModelFactory(new MapProvider(mapBuilder.build()), new FileLocator(this.module, this.holder, false, 10));
    }

    public AppComponent(AppComponent2 appComponent2, ModuleHolder moduleHolder) {
        this.module = appComponent2;
        this.holder = moduleHolder;
    }

    /** A new fragment component of this activity component (components.ProviderMarker). */
    @Override
    public final Object fragmentComponent(Fragment fragment) {
        return new SubComponent(this.module, this);
    }

    /** The screens' easy-mode checker (Camera360Activity's dataRepository, YouTube360Activity's easyModeChecker). */
    public static easymode.EasyModeChecker provideDataRepository(AppComponent2 module) {
        return new easymode.EasyModeChecker();
    }
}
