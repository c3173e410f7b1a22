package ads;

import app.database.migration.CacheDao;
import app.di.AppComponent2;

import com.live.earth.map.cam.street.view.db.AppDatabase;
import com.live.earth.map.cam.street.view.network.ApiService;

/** The themed cams' data repository (DordeVikViewModel's first argument): the backend and the themed cams' table. */
public final class AdSlot {
    public final ApiService apiService;
    public final CacheDao dao;

    public AdSlot(ApiService apiService, CacheDao dao) {
        this.apiService = apiService;
        this.dao = dao;
    }

    /** The repository over the singleton component's backend client and database. */
    public static AdSlot from(AppComponent2 component) {
        AppDatabase database = (AppDatabase) component.databaseProvider.get();
        return new AdSlot((ApiService) component.apiServiceProvider.get(), database.getThirdDao());
    }
}
