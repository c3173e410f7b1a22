package repository;

import androidx.datastore.core.DataStore;

import app.util.SignUtils;

import java.util.UUID;

/**
 * The main screen's repository, MainViewModel's first constructor argument, over the app's preferences store
 * (app/di SwitchingProvider2 builds it from that store). The network client takes each request's nonce and
 * its signature from here.
 */
public class MainRepository {
    public final DataStore dataStore;

    public MainRepository(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    /** A fresh random nonce for one request. */
    public static String createNonce() {
        return UUID.randomUUID().toString();
    }

    /** The nonce's signature, sent with it. */
    public static String signNonce(String nonce) {
        return SignUtils.sign(nonce);
    }
}
