/*
 * Wires the view models of one scope. The constructor keeps an AppComponent2 and a
 * SavedStateHandle, then creates eighteen SwitchingProvider2 objects with ids 0 to 17, each
 * pointing back at this component. getHiltViewModelMap publishes those providers keyed by view
 * model class name, and a view model is built only when its provider's get() is called. The static
 * helpers assemble repository and client objects from the AppComponent2 providers and return a new
 * object on each call.
 */
package app.di;

import app.comment.StreetViewRepository;
import app.database.migration.CacheSource;

import app.database.migration.CacheDao;

import ads.AdSlot;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.media.MultiHandler;

import dagger.internal.Preconditions;

import com.live.earth.map.cam.street.view.activity.dordevik.vm.DordeVikViewModel;
import com.live.earth.map.cam.street.view.activity.earthmap.EarthMapViewModel;
import com.live.earth.map.cam.street.view.activity.famous.vm.CheckInStreetViewModel;
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousAllViewModel;
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousAttractionsViewModel;
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel;
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousWonderViewModel;
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousRegionsViewModel;
import com.live.earth.map.cam.street.view.activity.famous.vm.FavoriteFamousViewModel;
import com.live.earth.map.cam.street.view.activity.famous.vm.FavoriteLanveRiaViewModel;
import com.live.earth.map.cam.street.view.activity.lanveria.vm.LanveRiaListFilterViewModel;
import com.live.earth.map.cam.street.view.activity.main.vm.MainViewModel;
import com.live.earth.map.cam.street.view.activity.player.vm.YoutubePlayerViewModel;
import com.live.earth.map.cam.street.view.activity.search.SearchResultViewModel;
import com.live.earth.map.cam.street.view.activity.street.vm.CommentDetailViewModel;
import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel;
import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel;
import com.live.earth.map.cam.street.view.network.ApiService;
import com.live.earth.map.cam.street.view.vm.EarthCameraViewModel;
import com.squareup.moshi.Moshi;
import app.database.migration.BookmarkDao;
import dagger.internal.Preconditions;
import data.AppDependencies;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.MapBuilder;

public final class ViewModelComponent extends HiltFactoryBase {
  /**
   * singletonComponent and savedStateHandle are assigned before any provider is created, and
   * providers read them only inside get(), so each provider sees both set. Each id must equal the
   * case in SwitchingProvider2.get() that builds the view model this field is registered for.
   */
  public ViewModelComponent(AppComponent2 singletonComponent, ModuleHolder holderHolder,
      SavedStateHandle stateHandle) {
    this.singletonComponent = singletonComponent;
    this.savedStateHandle = stateHandle;
    this.checkInProvider = new SwitchingProvider2(singletonComponent, this, 0);
    this.commentDetailProvider = new SwitchingProvider2(singletonComponent, this, 1);
    this.commentsProvider = new SwitchingProvider2(singletonComponent, this, 2);
    this.lanveRiaListFilterProvider = new SwitchingProvider2(singletonComponent, this, 3);
    this.lanveRiaProvider = new SwitchingProvider2(singletonComponent, this, 4);
    this.earthMapProvider = new SwitchingProvider2(singletonComponent, this, 5);
    this.famousAllProvider = new SwitchingProvider2(singletonComponent, this, 6);
    this.famousAttractionsProvider = new SwitchingProvider2(singletonComponent, this, 7);
    this.famousDetailProvider = new SwitchingProvider2(singletonComponent, this, 8);
    this.famousRegionsProvider = new SwitchingProvider2(singletonComponent, this, 9);
    this.famousWonderProvider = new SwitchingProvider2(singletonComponent, this, 10);
    this.favoriteLanveRiaProvider = new SwitchingProvider2(singletonComponent, this, 11);
    this.favoriteFamousProvider = new SwitchingProvider2(singletonComponent, this, 12);
    this.mainProvider = new SwitchingProvider2(singletonComponent, this, 13);
    this.dordeVikProvider = new SwitchingProvider2(singletonComponent, this, 14);
    this.randomStreetViewProvider = new SwitchingProvider2(singletonComponent, this, 15);
    this.searchResultProvider = new SwitchingProvider2(singletonComponent, this, 16);
    this.youtubePlayerProvider = new SwitchingProvider2(singletonComponent, this, 17);
  }

  /** The provider of each view model, by its class (HiltViewModelFactory looks them up here). */
  @Override
  @SuppressWarnings("unchecked")
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // Sized for the eighteen entries that follow. Keys are fully qualified names from getName(),
    // so a lookup must use the same form of name.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(18);
    mapBuilder.put(CheckInStreetViewModel.class.getName(), checkInProvider);
    mapBuilder.put(CommentDetailViewModel.class.getName(), commentDetailProvider);
    mapBuilder.put(CommentsViewModel.class.getName(), commentsProvider);
    mapBuilder.put(LanveRiaListFilterViewModel.class.getName(), lanveRiaListFilterProvider);
    mapBuilder.put(EarthMapViewModel.class.getName(), earthMapProvider);
    mapBuilder.put(FamousAllViewModel.class.getName(), famousAllProvider);
    mapBuilder.put(FamousAttractionsViewModel.class.getName(), famousAttractionsProvider);
    mapBuilder.put(FamousDetailViewModel.class.getName(), famousDetailProvider);
    mapBuilder.put(FamousWonderViewModel.class.getName(), famousWonderProvider);
    mapBuilder.put(FamousRegionsViewModel.class.getName(), famousRegionsProvider);
    mapBuilder.put(FavoriteLanveRiaViewModel.class.getName(), favoriteLanveRiaProvider);
    mapBuilder.put(FavoriteFamousViewModel.class.getName(), favoriteFamousProvider);
    // EarthCameraViewModel is served by lanveRiaProvider, whose id 4 builds EarthCameraViewModel
    // in SwitchingProvider2.
    mapBuilder.put(EarthCameraViewModel.class.getName(), lanveRiaProvider);
    mapBuilder.put(MainViewModel.class.getName(), mainProvider);
    mapBuilder.put(DordeVikViewModel.class.getName(), dordeVikProvider);
    mapBuilder.put(RandomStreetViewViewModel.class.getName(), randomStreetViewProvider);
    mapBuilder.put(SearchResultViewModel.class.getName(), searchResultProvider);
    mapBuilder.put(YoutubePlayerViewModel.class.getName(), youtubePlayerProvider);
    return mapBuilder.build();
  }

  /**
   * Builds a new AppDependencies from the holder's context, both Moshi providers, the bookmark DAO
   * and the API service. A null context throws NullPointerException before any provider is asked.
   * Ids 3 and 4 each get their own instance.
   */
  public static AppDependencies createRepository(ViewModelComponent viewModelComponent) {
    AppComponent2 singletonComponent = viewModelComponent.singletonComponent;
    Context context = (Context) singletonComponent.holder.context;
    Preconditions.checkNotNull(context);
    Moshi plainMoshi = (Moshi) singletonComponent.plainMoshiProvider.get();
    Moshi moshi = (Moshi) singletonComponent.moshiProvider.get();
    BookmarkDao bookmarkDao = (BookmarkDao) singletonComponent.bookmarkDaoProvider.get();
    ApiService apiService = (ApiService) singletonComponent.apiServiceProvider.get();
    return new AppDependencies(context, plainMoshi, moshi, bookmarkDao, apiService);
  }

  /**
   * Builds a new AdSlot from the API service and the searchDaoProvider output cast to CacheDao.
   */
  public static AdSlot createDataRepository(ViewModelComponent viewModelComponent) {
    AppComponent2 singletonComponent = viewModelComponent.singletonComponent;
    return new AdSlot((ApiService) singletonComponent.apiServiceProvider.get(), (CacheDao) singletonComponent.searchDaoProvider.get());
  }

  /**
   * Returns a new StreetViewRepository over the API service and the pageDaoProvider output used as
   * a CacheSource; ids 1, 2 and 15 each receive a separate one.
   */
  public static StreetViewRepository createCommentRepository(ViewModelComponent viewModelComponent) {
    AppComponent2 singletonComponent = viewModelComponent.singletonComponent;
    return new StreetViewRepository((ApiService) singletonComponent.apiServiceProvider.get(), (CacheSource) singletonComponent.pageDaoProvider.get());
  }


  /**
   * MultiHandler takes only the API service; ids 0, 6, 8, 9, 10 and 12 each receive a separate
   * instance.
   */
  public static MultiHandler createClient(ViewModelComponent viewModelComponent) {
    return new MultiHandler((ApiService) viewModelComponent.singletonComponent.apiServiceProvider.get());
  }

  /**
   * Each provider field is final and is created in the constructor with a fixed id; none builds
   * anything until its get() runs.
   */
  public final SwitchingProvider2 checkInProvider;

  public final SwitchingProvider2 commentDetailProvider;

  public final SwitchingProvider2 commentsProvider;

  public final SwitchingProvider2 lanveRiaListFilterProvider;

  /**
   * Created with id 4, which builds EarthCameraViewModel, and registered under that class name.
   */
  public final SwitchingProvider2 lanveRiaProvider;

  public final SwitchingProvider2 earthMapProvider;

  public final SwitchingProvider2 famousAllProvider;

  public final SwitchingProvider2 famousAttractionsProvider;

  public final SwitchingProvider2 famousDetailProvider;

  public final SwitchingProvider2 famousRegionsProvider;

  public final SwitchingProvider2 famousWonderProvider;

  public final SwitchingProvider2 favoriteLanveRiaProvider;

  public final SwitchingProvider2 favoriteFamousProvider;

  public final SwitchingProvider2 mainProvider;

  public final SwitchingProvider2 dordeVikProvider;

  public final SwitchingProvider2 randomStreetViewProvider;

  public final SwitchingProvider2 searchResultProvider;

  public final SwitchingProvider2 youtubePlayerProvider;

  /**
   * Passed to every SwitchingProvider2 of this component and read by the static helpers for all
   * AppComponent2 dependencies.
   */
  public final AppComponent2 singletonComponent;

  /**
   * Ids 0, 8 and 9 hand this handle to their view models, so every view model they build from this
   * component receives the same handle.
   */
  public final SavedStateHandle savedStateHandle;
}
