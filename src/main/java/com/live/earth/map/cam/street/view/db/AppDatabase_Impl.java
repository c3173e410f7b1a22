/*
 * Implements the abstract database's five DAO getters and Room's setup hooks. Each getter lazily
 * builds one DAO bound to this database and caches it. createOpenHelper plugs a RoomOpenHelper
 * with an outside schema delegate into the configured SQLite helper factory, and
 * createInvalidationTracker registers six observed tables. The static methods below let that
 * delegate read the callback list and set the open database handle, both held in Room's inherited
 * protected fields. clearAllTables runs its statements on the writable database in one
 * transaction.
 */
package com.live.earth.map.cam.street.view.db;

import app.database.migration.Analytics;
import app.database.migration.BookmarkDao;
import app.database.migration.CacheDao;
import app.database.migration.CacheSource;
import app.database.migration.DatabaseSchemaDelegate;
import app.database.migration.HistoryDao;
import app.database.migration.VideoItemDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import codec.StringDecoder;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Field names do not match getter names: getFirstDao fills secondDao, getSecondDao fills
     * firstDao, getThirdDao fills fourthDao and getFourthDao fills thirdDao.
     */
    public volatile HistoryDao secondDao;
    public volatile VideoItemDao firstDao;
    public volatile BookmarkDao fifthDao;
    public volatile CacheSource thirdDao;
    public volatile CacheDao fourthDao;

    // Static accessors used by the open helper delegate
    public static List getCallbacksOnDrop(AppDatabase_Impl impl) {
        // Every accessor here returns the same inherited mCallbacks list whatever its name suffix;
        // none of them counts or indexes it.
        return impl.mCallbacks;
    }

    public static List getCallbacksOnDropCount(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksOnDropItem(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksOnCreate(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksOnCreateCount(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksOnCreateItem(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksOnOpen(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
        // Writes the handle into Room's protected mDatabase field, which the delegate cannot reach
        // directly from its own package.
        impl.mDatabase = database;
    }

    public static List getCallbacksOnOpenCount(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksOnOpenItem(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    // Opened for the open helper delegate, which lives outside this class
    @Override
    public final void internalInitInvalidationTracker(SupportSQLiteDatabase database) {
        super.internalInitInvalidationTracker(database);
    }

    @Override
    public final HistoryDao getFirstDao() {
        // The fast path reads the volatile field without locking. On null, the synchronized block
        // checks again so that racing threads still create only one HistoryDao per database
        // instance.
        if (this.secondDao != null) {
            return this.secondDao;
        }
        synchronized (this) {
            if (this.secondDao == null) {
                this.secondDao = new HistoryDao(this);
            }
            return  this.secondDao;
        }
    }

    @Override
    public final VideoItemDao getSecondDao() {
        if (this.firstDao != null) {
            return this.firstDao;
        }
        synchronized (this) {
            if (this.firstDao == null) {
                this.firstDao = new VideoItemDao(this);
            }
            return  this.firstDao;
        }
    }

    @Override
    public final void clearAllTables() {
        // Room throws here when called on the main thread unless the database was built to allow
        // main-thread queries.
        super.assertNotMainThread();
        // The handle is fetched before the transaction starts, so the finally block uses the same
        // handle even if a statement throws.
        final SupportSQLiteDatabase supportSQLiteDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The six statements run in order in one transaction; if any throws,
            // setTransactionSuccessful is skipped and endTransaction rolls them all back.
            supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
            supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
            supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
            supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
            supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
            supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
            super.setTransactionSuccessful();
        }
        finally {
            super.endTransaction();
            // After the transaction ends, this query's cursor is closed at once. The next
            // statement runs only when no outer transaction remains open on this connection.
            supportSQLiteDatabase.query(StringDecoder.decode(new byte[]{}, new byte[]{})).close();
            if (!supportSQLiteDatabase.inTransaction()) {
                supportSQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are declared and the tracker watches
        // only the six names in the array.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[] { StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) });
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration databaseConfiguration) {
        // The two strings fill RoomOpenHelper's identity-hash and legacy-hash parameters, which
        // Room compares with the hash stored in an existing database file on open.
        final RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new DatabaseSchemaDelegate(this), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Context and file name come from Room's configuration, and SQLite lifecycle events go to
        // roomOpenHelper, which passes them to the schema delegate.
        final SupportSQLiteOpenHelper.Configuration build = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(build);
    }

    @Override
    public final CacheDao getThirdDao() {
        if (this.fourthDao != null) {
            return this.fourthDao;
        }
        synchronized (this) {
            if (this.fourthDao == null) {
                this.fourthDao = new CacheDao(this);
            }
            return  this.fourthDao;
        }
    }

    @Override
    public final CacheSource getFourthDao() {
        if (this.thirdDao != null) {
            return this.thirdDao;
        }
        synchronized (this) {
            if (this.thirdDao == null) {
                this.thirdDao = new CacheSource(this);
            }
            return  this.thirdDao;
        }
    }

    @Override
    public final BookmarkDao getFifthDao() {
        if (this.fifthDao != null) {
            return this.fifthDao;
        }
        synchronized (this) {
            if (this.fifthDao == null) {
                this.fifthDao = new BookmarkDao(this);
            }
            return  this.fifthDao;
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // Returns an empty list, so Room gets no auto-migrations and the map argument is unused.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Room checks that the converters listed for each class were given to the builder; all six
        // classes map to empty lists, so none is required.
        final HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<Class<?>, List<Class<?>>>();
        hashMap.put(VideoItemDao.class, Collections.emptyList());
        hashMap.put(HistoryDao.class, Collections.emptyList());
        hashMap.put(Analytics.class, Collections.emptyList());
        hashMap.put(BookmarkDao.class, Collections.emptyList());
        hashMap.put(CacheDao.class, Collections.emptyList());
        hashMap.put(CacheSource.class, Collections.emptyList());
        return hashMap;
    }
}
