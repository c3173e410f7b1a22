/*
 * Caches the user's street-view likes in Room: writes go through MainRepository inside a
 * transaction, and two queries read back either the newest record for one street view and user or
 * a count of one user's records. Each query takes a pooled RoomSQLiteQuery and releases it in
 * finally, and every call first checks that it is not inside a suspending transaction.
 */
package app.database.migration;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.live.earth.map.cam.street.view.bean.response.UserLikedStreetViewBean;

import java.util.Collections;
import java.util.List;

// A DAO of AppDatabase (the random street view's likes, user_liked_street_view); the database creates it on first use.
public final class CacheSource {
    public final RoomDatabase database;
    public final MainRepository insertAdapter;

    public CacheSource(RoomDatabase database) {
        this.database = database;
        insertAdapter = new MainRepository(database, 3);
    }

    public final void insert(UserLikedStreetViewBean bean) {
        // A single like goes through the same transactional path as a list.
        setAllUserLikedStreetView(Collections.singletonList(bean));
    }

    public final void setAllUserLikedStreetView(List<UserLikedStreetViewBean> beans) {
        database.assertNotSuspendingTransaction();
        // If insert throws, endTransaction runs without setTransactionSuccessful and the whole
        // list is rolled back, so a batch is stored entirely or not at all.
        database.beginTransaction();
        try {
            insertAdapter.insert(beans);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The user's latest like or unlike of the street view, or null. */
    public final UserLikedStreetViewBean getUserLikedStreetView(int streetViewId, int userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `user_liked_street_view` WHERE `street_view_id` = ? AND `userId` = ?"
                + " ORDER BY `unixTime` DESC, `id` DESC LIMIT 1", 2);
        query.bindLong(1, streetViewId);
        query.bindLong(2, userId);
        database.assertNotSuspendingTransaction();
        try (Cursor cursor = DBUtil.query(database, query, false, null)) {
            // No matching row yields null rather than an empty bean.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new UserLikedStreetViewBean(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("street_view_id")), cursor.getInt(cursor.getColumnIndexOrThrow("userId")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("type")), cursor.getLong(cursor.getColumnIndexOrThrow("unixTime")),
                    cursor.getString(cursor.getColumnIndexOrThrow("createTime")));
        } finally {
            query.release();
        }
    }

    /** How many likes of the user the cache holds. */
    public final int getUserLikedStreetViews(int userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `user_liked_street_view` WHERE `userId` = ?", 1);
        query.bindLong(1, userId);
        database.assertNotSuspendingTransaction();
        try (Cursor cursor = DBUtil.query(database, query, false, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            query.release();
        }
    }
}
