/*
 * Holds the earth-cam table's DAO pieces over one RoomDatabase: an insert helper, a shared
 * delete-everything statement and a static mapper from a cursor row to a WorldCamDataBean. The
 * delete statement's SQL comes from EntitySchema, so the table it clears is the first table a
 * WorldCamSchema database holds.
 */
package app.database.migration;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;

// A DAO of AppDatabase (the earth cams, world_cam_data); the database creates it on first use.
public final class BookmarkDao {
    public final RoomDatabase database;
    /**
     * Same object as database; both fields are set from the one constructor argument.
     */
    public final RoomDatabase db;
    public final MainRepository inserter;
    public final SharedSQLiteStatement deleteAllStatement;

    public BookmarkDao(RoomDatabase database) {
        this.database = database;
        this.db = database;
        inserter = new MainRepository(database, 4);
        // SharedSQLiteStatement calls createQuery only when it first compiles the statement, so
        // EntitySchema builds its in-memory schema database then, not in this constructor.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return EntitySchema.deleteAll(WorldCamSchema.class);
            }
        };
    }

    /** The cam at the cursor's row (a query of world_cam_data; its columns are named after the bean's fields). */
    public static WorldCamDataBean readCamera(Cursor cursor) {
        // Reads the row the cursor already sits on without moving it; getColumnIndexOrThrow throws
        // IllegalArgumentException if the query left out any of these columns.
        WorldCamDataBean bean = new WorldCamDataBean();
        bean.setVideoUrl(cursor.getString(cursor.getColumnIndexOrThrow("videoUrl")));
        bean.setPictureUrl(cursor.getString(cursor.getColumnIndexOrThrow("pictureUrl")));
        bean.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
        bean.setStyle(cursor.getString(cursor.getColumnIndexOrThrow("style")));
        bean.setCountry(cursor.getString(cursor.getColumnIndexOrThrow("country")));
        bean.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("address")));
        bean.setWatchNum(cursor.getString(cursor.getColumnIndexOrThrow("watchNum")));
        // Boolean columns are stored as integers: any non-zero value, such as 1, reads as true,
        // and 0 as false.
        bean.setYoutube(cursor.getInt(cursor.getColumnIndexOrThrow("youtube")) != 0);
        bean.setLat(cursor.getDouble(cursor.getColumnIndexOrThrow("lat")));
        bean.setLng(cursor.getDouble(cursor.getColumnIndexOrThrow("lng")));
        bean.setCollected(cursor.getInt(cursor.getColumnIndexOrThrow("isCollected")) != 0);
        bean.setScore(cursor.getDouble(cursor.getColumnIndexOrThrow("score")));
        bean.setFavoriteCount(cursor.getInt(cursor.getColumnIndexOrThrow("favoriteCount")));
        bean.setTheme(cursor.getString(cursor.getColumnIndexOrThrow("theme")));
        return bean;
    }
}
