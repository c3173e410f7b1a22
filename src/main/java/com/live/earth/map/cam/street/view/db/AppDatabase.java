package com.live.earth.map.cam.street.view.db;

import app.database.migration.BookmarkDao;
import app.database.migration.CacheDao;
import app.database.migration.CacheSource;
import app.database.migration.FamousVisitedBean;
import app.database.migration.HistoryDao;
import app.database.migration.SchemaMigration;
import app.database.migration.VideoItem;
import app.database.migration.VideoItemDao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.live.earth.map.cam.street.view.bean.response.UserLikedStreetViewBean;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.utils.AppUtils;

/* set aside until the build holds what it needs (Room's @Database, which would make Room's processor write a second AppDatabase_Impl beside the first commit's built one, and which names app.utils.AppUtils, no entity, among its entities):
@Database(entities = {VideoItem.class, AppUtils.class, FamousVisitedBean.class,
        WorldCamDataBean.class, SpaceAndWildDataBean.class, UserLikedStreetViewBean.class}, version = 5, exportSchema = false)
*/
public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase INSTANCE;
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, 0);
    public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(4, 5, 1);

    public abstract VideoItemDao getSecondDao();

    public abstract HistoryDao getFirstDao();

    public abstract CacheDao getThirdDao();

    public abstract CacheSource getFourthDao();

    public abstract BookmarkDao getFifthDao();

    public static AppDatabase getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // Decode the database file name with a repeating XOR key
                    byte[] nameBytes = {};
                    byte[] keyBytes = {};
                    int i = 0;
                    int keyIndex = 0;
                    while (i < nameBytes.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        nameBytes[i] ^= keyBytes[keyIndex];
                        i++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    AppDatabase.INSTANCE = (AppDatabase) Room.databaseBuilder(context, AppDatabase.class, nameBytes.length == 0 ? AppDatabase.class.getSimpleName() : new String(nameBytes, charset)).addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_4_5).build();
                }
            }
        }
        return AppDatabase.INSTANCE;
    }
}
