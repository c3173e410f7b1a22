package app.di;

import androidx.datastore.core.DataStore;

/* set aside until the build holds what it needs (settings.EasyModeChecker(DataStore), which the build holds split in two (easymode.EasyModeChecker, repository.MainRepository), so this factory, which nothing calls, has no one class to return):
import settings.EasyModeChecker;
*/

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppComponent2 implements ContextAvailableListener,
        qd.a_2,
        td.d,
        dagger.hilt.internal.GeneratedComponent {
    public final AppComponent2 self = this;

    public final lg.b_2 holder;

    public final wd.c preferencesStore;

    public final wd.c settingsStore;

    public final wd.c databaseProvider;

    public final wd.c cacheDaoProvider;

    public final wd.c okHttpClientProvider;

    public final wd.c moshiProvider;

    public final wd.c retrofitProvider;

    public final wd.c apiServiceProvider;

    public final wd.c pageDaoProvider;

    public final wd.c plainMoshiProvider;

    public final wd.c bookmarkDaoProvider;

    public final wd.c favoriteDaoProvider;

    public final wd.c searchDaoProvider;

    public AppComponent2(lg.b_2 holderParam) {
        this.holder = holderParam;
        // Each provider is cached and built by the SwitchingProvider arm with the given index
        this.preferencesStore = wd.a_2.a(new SwitchingProvider(self, 0));
        this.settingsStore    = wd.a_2.a(new SwitchingProvider(self, 1));

        this.databaseProvider    = wd.a_2.a(new SwitchingProvider(self, 3));
        this.cacheDaoProvider    = wd.a_2.a(new SwitchingProvider(self, 2));

        this.okHttpClientProvider = wd.a_2.a(new SwitchingProvider(self, 6));
        this.moshiProvider        = wd.a_2.a(new SwitchingProvider(self, 7));
        this.retrofitProvider     = wd.a_2.a(new SwitchingProvider(self, 5));
        this.apiServiceProvider   = wd.a_2.a(new SwitchingProvider(self, 4));

        this.pageDaoProvider      = wd.a_2.a(new SwitchingProvider(self, 8));
        this.plainMoshiProvider   = wd.a_2.a(new SwitchingProvider(self, 9));
        this.bookmarkDaoProvider  = wd.a_2.a(new SwitchingProvider(self, 10));
        this.favoriteDaoProvider  = wd.a_2.a(new SwitchingProvider(self, 11));
        this.searchDaoProvider    = wd.a_2.a(new SwitchingProvider(self, 12));
    }

    /** A new activity-retained component of this singleton component (td.d). */
    @Override
    public final Object retainedComponent() {
        return new ModuleHolder(this);
    }

    /* set aside until the build holds what it needs (settings.EasyModeChecker(DataStore), which the build holds split in two (easymode.EasyModeChecker, repository.MainRepository), so this factory, which nothing calls, has no one class to return):
    // ── Factory method ────────────────────────────────────────────────────────────────────────────
    public static EasyModeChecker createRepository(AppComponent2 c) {
        DataStore store = (DataStore) c.preferencesStore.get();
        return new EasyModeChecker(store);
    }
    */
}
