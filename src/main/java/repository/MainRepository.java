package repository;

import androidx.datastore.core.DataStore;

/**
 * The main screen's repository, MainViewModel's first constructor argument, over the app's preferences store
 * (app/di SwitchingProvider2 builds it from that store). Built code calls no other member yet.
 */
public class MainRepository {
    public final DataStore dataStore;

    public MainRepository(DataStore dataStore) {
        this.dataStore = dataStore;
    }
}
