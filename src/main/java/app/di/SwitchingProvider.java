package app.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.live.earth.map.cam.street.view.db.AppDatabase;
import app.database.migration.CacheSource;
import com.live.earth.map.cam.street.view.network.ApiService;
import com.live.earth.map.cam.street.view.network.DecryptInterceptor;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import codec.StringDecoder;
import app.database.migration.BookmarkDao;
import app.database.migration.HistoryDao;
import app.database.migration.CacheDao;
import app.database.migration.VideoItemDao;
import modules.DataStoreProperties;
/* set aside until the build holds what it needs (settings.SettingsStoreProperties, the settings DataStore (AppComponent2.settingsStore, which nothing reads), which neither the first commit nor a served library holds):
import settings.SettingsStoreProperties;
*/

import dagger.internal.Preconditions;
import kotlin.reflect.KProperty;

/** Builds the dependency selected by its index for {@link AppComponent2}. */
public final class SwitchingProvider implements wd.c {
  public final AppComponent2 component;

  public final int index;

  public SwitchingProvider(AppComponent2 component, int index) {
    this.component = component;
    this.index = index;
  }

  @Override
  public final Object get() {
    switch (index) {
      case 0: {
        Context context = (Context) component.holder.c_3;
        Preconditions.checkNotNullFromProvides(context);
        KProperty property = DataStoreProperties.properties[0];
        DataStore value = (DataStore) DataStoreProperties.dataStoreDelegate.getValue(context, property);
        Preconditions.checkNotNullFromProvides(value);
        return value;
      }

      /* set aside until the build holds what it needs (settings.SettingsStoreProperties, the settings DataStore (AppComponent2.settingsStore, which nothing reads), which neither the first commit nor a served library holds):
      case 1: {
        Context context = (Context) component.holder.c_3;
        Preconditions.checkNotNullFromProvides(context);
        x_2 property = SettingsStoreProperties.properties[0];
        DataStore value = (DataStore) SettingsStoreProperties.dataStoreDelegate.getValue(context, property);
        Preconditions.checkNotNullFromProvides(value);
        return value;
      }
      */

      case 2: {
        AppDatabase database = (AppDatabase) component.databaseProvider.get();
        // the famous screens' DAO of visited attractions, under the name that the view models take it by
        HistoryDao dao = database.getFirstDao();
        return dao;
      }

      case 3: {
        Context context = (Context) component.holder.c_3;
        Preconditions.checkNotNullFromProvides(context);
        AppDatabase database = AppDatabase.getInstance(context);
        return database;
      }

      case 4: {
        Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
        Object service = retrofit.create(ApiService.class);
        return (ApiService) service;
      }

      case 5: {
        OkHttpClient client = (OkHttpClient) component.okHttpClientProvider.get();
        Moshi moshi = (Moshi) component.moshiProvider.get();
        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(network.HandlerHolder.baseUrl(StringDecoder.decode(new byte[]{}, new byte[]{}))).client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build();
        return retrofit;
      }

      case 6: {
        DecryptInterceptor interceptor = new DecryptInterceptor();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.level(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(interceptor)
            .addInterceptor(logging);
        TimeUnit unit = TimeUnit.SECONDS;
        OkHttpClient client = builder.connectTimeout(15L, unit).readTimeout(15L, unit)
            .writeTimeout(15L, unit).build();
        Preconditions.checkNotNullFromProvides(client);
        return client;
      }

      case 7: {
        Moshi moshi = new Moshi.Builder().addLast(new KotlinJsonAdapterFactory()).build();
        return moshi;
      }

      case 8: {
        AppDatabase database = (AppDatabase) component.databaseProvider.get();
        CacheSource dao = database.getFourthDao();
        return dao;
      }

      case 9: {
        Moshi moshi = new Moshi.Builder().build();
        return moshi;
      }

      case 10: {
        AppDatabase database = (AppDatabase) component.databaseProvider.get();
        BookmarkDao dao = database.getFifthDao();
        return dao;
      }

      case 11: {
        AppDatabase database = (AppDatabase) component.databaseProvider.get();
        app.database.migration.VideoItemDao dao = database.getSecondDao();
        return dao;
      }

      case 12: {
        AppDatabase database = (AppDatabase) component.databaseProvider.get();
        app.database.migration.CacheDao dao = database.getThirdDao();
        return dao;
      }

      default: throw new AssertionError(index);
    }
  }
}
