/*
 * Stores and reads SpaceAndWildDataBean rows through a Room database. The constructor builds an
 * insert helper and shared delete statements bound to that database. addItemData writes a batch
 * inside one transaction, deleteAll empties the table through a reused statement, and getAll maps
 * every row of a select back into fresh beans. Room checks that no suspending transaction is
 * active before each method does its work.
 */
package app.database.migration;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean;

import java.util.ArrayList;
import java.util.List;

// A DAO of AppDatabase (the themed cams, space_and_wild_data); the database creates it on first use.
public final class CacheDao {
    public final RoomDatabase database;
    public final MainRepository insertAdapter;
    public final StreetViewQueryStatement deleteStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    public CacheDao(RoomDatabase database) {
        this.database = database;
        // The same value 2 goes to both helpers, where HistoryDao passes 0 and VideoItemDao passes
        // 1.
        insertAdapter = new MainRepository(database, 2);
        deleteStatement = new StreetViewQueryStatement(database, 2);
        // SharedSQLiteStatement compiles its query once and hands the same statement back on each
        // acquire; the SQL comes from EntitySchema.deleteAll for SpaceAndWildSchema.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return EntitySchema.deleteAll(SpaceAndWildSchema.class);
            }
        };
    }

    /**
     * The whole list is inserted in one transaction, so if insert throws, setTransactionSuccessful
     * is never reached and endTransaction rolls back every item of the batch.
     */
    public final void addItemData(List<SpaceAndWildDataBean> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally only after
        // endTransaction, so it goes back for reuse even when the delete fails.
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    public final List<SpaceAndWildDataBean> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(EntitySchema.selectAll(SpaceAndWildSchema.class), 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Capacity is the cursor's row count, so 12 rows give a list of capacity 12 that never
            // resizes while filling.
            List<SpaceAndWildDataBean> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SpaceAndWildDataBean bean = new SpaceAndWildDataBean();
                bean.setVideoId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "videoId")));
                bean.setTitle(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")));
                bean.setThumbUrl(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "thumbUrl")));
                bean.setWatchNum(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "watchNum")));
                bean.setViewType(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "viewType")));
                // The flag is stored as an integer: 0 gives false and any other value, such as 1,
                // gives true.
                bean.setCollected(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isCollected")) != 0);
                bean.setVideoUrlBase64(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "videoUrlBase64")));
                bean.setLikeCount(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "likeCount")));
                list.add(bean);
            }
            return list;
        } finally {
            // Closing the cursor and releasing the pooled query in finally runs even if a column
            // lookup throws; the query must not be used after release.
            cursor.close();
            query.release();
        }
    }
}
