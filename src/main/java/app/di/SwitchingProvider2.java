/*
 * Builds the view models for a ViewModelComponent, with one provider object per view model, each
 * told apart by an integer id fixed at construction. Each get() switches on that id and constructs
 * a new view model. Its dependencies come from the AppComponent2 providers, the context in the
 * component's holder, the owning ViewModelComponent's SavedStateHandle, and the static helper
 * factories on ViewModelComponent. Ids 0 to 17 are handled, and ViewModelComponent creates one
 * provider for each id and publishes it through getHiltViewModelMap under the class name of the
 * view model it builds.
 */
package app.di;

import app.comment.StreetViewRepository;

import app.database.migration.BookmarkDao;
import app.database.migration.HistoryDao;
import app.database.migration.CacheDao;
import app.database.migration.VideoItemDao;

import ads.AdSlot;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.lifecycle.SavedStateHandle;

import app.mainvm.task.LanveRiaRepository;
import app.video.VideoRepository;

import dagger.internal.Preconditions;

import codec.StringDecoder;

import com.live.earth.map.cam.street.view.activity.lanveria.vm.LanveRiaListFilterViewModel;
import com.live.earth.map.cam.street.view.activity.earthmap.EarthMapViewModel;
import com.live.earth.map.cam.street.view.activity.famous.vm.CheckInStreetViewModel;
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousAllViewModel;
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousAttractionsViewModel;
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel;
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousWonderViewModel;
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousRegionsViewModel;
import com.live.earth.map.cam.street.view.activity.famous.vm.FavoriteLanveRiaViewModel;
import com.live.earth.map.cam.street.view.activity.famous.vm.FavoriteFamousViewModel;
import com.live.earth.map.cam.street.view.activity.main.vm.MainViewModel;
import com.live.earth.map.cam.street.view.activity.player.vm.YoutubePlayerViewModel;
import com.live.earth.map.cam.street.view.vm.EarthCameraViewModel;
import com.live.earth.map.cam.street.view.activity.dordevik.vm.DordeVikViewModel;
import com.live.earth.map.cam.street.view.activity.search.SearchResultViewModel;
import com.live.earth.map.cam.street.view.activity.street.vm.CommentDetailViewModel;
import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel;
import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel;
import com.live.earth.map.cam.street.view.network.ApiService;
import com.squareup.moshi.Moshi;

import data.AppDependencies;

import easymode.EasyModeChecker;
import repository.MainRepository;

import inject.Provider2;

import java.util.ArrayList;

public final class SwitchingProvider2 implements Provider2 {
  /**
   * Only stores the two components and the id; all construction waits until get(), and the
   * components' fields are read at that point, not now.
   */
  public SwitchingProvider2(AppComponent2 singletonComponent,
      ViewModelComponent viewModelComponent, int id) {
    this.singletonComponent = singletonComponent;
    this.viewModelComponent = viewModelComponent;
    this.switchId = id;
  }

  /**
   * Each case ends in new, so every call returns a fresh view model as Object. Provider outputs
   * are cast to the types each constructor expects, so a provider that yields another type fails
   * here with ClassCastException.
   */
  @Override
  public final Object get() {
    AppComponent2 singletonComponent = this.singletonComponent;
    ViewModelComponent viewModelComponent = this.viewModelComponent;
    int switchId = this.switchId;
    // Case order has no effect (10 comes before 9). Each id must match the one ViewModelComponent
    // passes for the field it registers under that class name; for example, id 4 builds
    // EarthCameraViewModel and is registered through lanveRiaProvider.
    switch (switchId) {
      case 0: // com.live.earth.map.cam.street.view.activity.famous.vm.CheckInStreetViewModel 
      // Combines the per-component SavedStateHandle, the cacheDaoProvider output used as a
      // HistoryDao, and a new MultiHandler from createClient.
      return new CheckInStreetViewModel(viewModelComponent.savedStateHandle, (HistoryDao) singletonComponent.cacheDaoProvider.get(), ViewModelComponent.createClient(viewModelComponent));

      case 1: // com.live.earth.map.cam.street.view.activity.street.vm.CommentDetailViewModel 
      // The repository is built fresh for this view model, while the store and Moshi come from the
      // AppComponent2 providers.
      return new CommentDetailViewModel(ViewModelComponent.createCommentRepository(viewModelComponent), (DataStore) singletonComponent.preferencesStore.get(), (Moshi) singletonComponent.moshiProvider.get());

      case 2: { // com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel 
        // Reading the static field makes the view model class initialize first.
        Object companion = CommentsViewModel.Companion;
        DataStore store = (DataStore) singletonComponent.preferencesStore.get();
        StreetViewRepository repository = ViewModelComponent.createCommentRepository(viewModelComponent);
        Moshi moshi = (Moshi) singletonComponent.moshiProvider.get();
        return new CommentsViewModel(repository, store, moshi);
      }
      case 3: // com.live.earth.map.cam.street.view.activity.lanveria.vm.LanveRiaListFilterViewModel 
      return new LanveRiaListFilterViewModel(ViewModelComponent.createRepository(viewModelComponent));
      case 4: // com.live.earth.map.cam.street.view.vm.EarthCameraViewModel 
      // EasyModeChecker is constructed directly rather than obtained from a provider, so each
      // EarthCameraViewModel gets its own.
      return new EarthCameraViewModel(new EasyModeChecker(), ViewModelComponent.createRepository(viewModelComponent));

      case 5: // com.live.earth.map.cam.street.view.activity.earthmap.EarthMapViewModel 
      return new EarthMapViewModel((DataStore) singletonComponent.preferencesStore.get());

      case 6: { // com.live.earth.map.cam.street.view.activity.famous.vm.FamousAllViewModel 
        Context context = (Context) singletonComponent.holder.context;
        // checkNotNull throws NullPointerException when the holder has no context, so a missing
        // context fails here, before the view model is built.
        Preconditions.checkNotNull(context);
        return new FamousAllViewModel(context, ViewModelComponent.createClient(viewModelComponent));
      }

      case 7: { // com.live.earth.map.cam.street.view.activity.famous.vm.FamousAttractionsViewModel 
        HistoryDao historyDao = (HistoryDao) singletonComponent.cacheDaoProvider.get();
        Context context = (Context) singletonComponent.holder.context;
        Preconditions.checkNotNull(context);
        return new FamousAttractionsViewModel(historyDao, context);
      }

      case 8: { // com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel 
        SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
        HistoryDao historyDao = (HistoryDao) singletonComponent.cacheDaoProvider.get();
        DataStore store = (DataStore) singletonComponent.preferencesStore.get();
        Context context = (Context) singletonComponent.holder.context;
        Preconditions.checkNotNull(context);
        return new FamousDetailViewModel(savedStateHandle, historyDao, store, context, ViewModelComponent.createClient(viewModelComponent));
      }
      case 10: // com.live.earth.map.cam.street.view.activity.famous.vm.FamousWonderViewModel 
      return new FamousWonderViewModel(ViewModelComponent.createClient(viewModelComponent));


      case 9: { // com.live.earth.map.cam.street.view.activity.famous.vm.FamousRegionsViewModel 
        SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
        Context context = (Context) singletonComponent.holder.context;
        Preconditions.checkNotNull(context);
        return new FamousRegionsViewModel(savedStateHandle, context, ViewModelComponent.createClient(viewModelComponent));
      }


      case 11: // com.live.earth.map.cam.street.view.activity.famous.vm.FavoriteLanveRiaViewModel 
      // AdSlot.from receives the whole AppComponent2 rather than a single dependency.
      return new FavoriteLanveRiaViewModel((app.database.migration.VideoItemDao) singletonComponent.favoriteDaoProvider.get(), ads.AdSlot.from(singletonComponent));

      case 12: // com.live.earth.map.cam.street.view.activity.famous.vm.FavoriteFamousViewModel 
      return new FavoriteFamousViewModel(ViewModelComponent.createClient(viewModelComponent));

      case 13: { // com.live.earth.map.cam.street.view.activity.main.vm.MainViewModel 
        // Reads through viewModelComponent.singletonComponent instead of the constructor's
        // singletonComponent. ViewModelComponent passes the same AppComponent2 to both, so the
        // result is the same. The preferences store is fetched twice, once for MainRepository and
        // once for LanveRiaRepository.
        DataStore store = (DataStore) viewModelComponent.singletonComponent.preferencesStore.get();
        MainRepository easyModeChecker = new MainRepository(store);
        AppComponent2 component = viewModelComponent.singletonComponent;
        ApiService apiService = (ApiService) component.apiServiceProvider.get();
        BookmarkDao bookmarkDao = (BookmarkDao) component.bookmarkDaoProvider.get();
        DataStore preferencesStore = (DataStore) component.preferencesStore.get();
        Context context = (Context) component.holder.context;
        Preconditions.checkNotNull(context);
        LanveRiaRepository repository = new LanveRiaRepository(apiService, bookmarkDao, preferencesStore, context);
        return new MainViewModel(easyModeChecker, repository);
      }

      case 14: // com.live.earth.map.cam.street.view.activity.dordevik.vm.DordeVikViewModel 
      // This DAO has no provider of its own: the databaseProvider result is cast to AppDatabase
      // and getSecondDao is called on it.
      return new DordeVikViewModel(ads.AdSlot.from(viewModelComponent.singletonComponent), (DataStore) viewModelComponent.singletonComponent.preferencesStore.get(), ((com.live.earth.map.cam.street.view.db.AppDatabase) viewModelComponent.singletonComponent.databaseProvider.get()).getSecondDao());


      case 15: { // com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel 
        // Reading the static field makes the view model class initialize first.
        Object companion = RandomStreetViewViewModel.Companion;
        StreetViewRepository repository = ViewModelComponent.createCommentRepository(viewModelComponent);
        DataStore store = (DataStore) singletonComponent.preferencesStore.get();
        Context context = (Context) singletonComponent.holder.context;
        Preconditions.checkNotNull(context);
        Moshi moshi = (Moshi) singletonComponent.moshiProvider.get();
        return new RandomStreetViewViewModel(repository, store, context, moshi);
      }

      case 16: // com.live.earth.map.cam.street.view.activity.search.SearchResultViewModel 
      // SearchResultViewModel takes no dependencies.
      return new SearchResultViewModel();

      case 17: { // com.live.earth.map.cam.street.view.activity.player.vm.YoutubePlayerViewModel 
        AppComponent2 component = viewModelComponent.singletonComponent;
        ApiService apiService = (ApiService) component.apiServiceProvider.get();
        BookmarkDao bookmarkDao = (BookmarkDao) component.bookmarkDaoProvider.get();
        VideoItemDao favoriteDao = (VideoItemDao) component.favoriteDaoProvider.get();
        CacheDao searchDao = (CacheDao) component.searchDaoProvider.get();
        // The four checks run after all four get() calls, so a null from any provider fails before
        // VideoRepository is constructed. The repository also receives a new empty ArrayList as
        // its last argument.
        Preconditions.checkNotNull(apiService);
        Preconditions.checkNotNull(bookmarkDao);
        Preconditions.checkNotNull(favoriteDao);
        Preconditions.checkNotNull(searchDao);
        VideoRepository videoRepository = new VideoRepository(apiService, bookmarkDao, favoriteDao, searchDao, new ArrayList<>());
        EasyModeChecker easyModeChecker = new EasyModeChecker();
        return new YoutubePlayerViewModel(videoRepository, easyModeChecker);
      }

      // Any id outside 0 to 17 ends here with an AssertionError that carries the id, so a bad id
      // shows up on the first get() rather than at construction.
      default: throw new AssertionError(switchId);
    }
  }

  /**
   * Supplies the app-wide dependencies through its providers and the holder's context.
   */
  public final AppComponent2 singletonComponent;

  /**
   * The owning component; get() reads its savedStateHandle and passes it to the static helper
   * factories.
   */
  public final ViewModelComponent viewModelComponent;

  /**
   * Selects the case that get() runs; it is final, so a provider always builds the same view model
   * type.
   */
  public final int switchId;
}
