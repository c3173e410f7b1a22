/*
 * Keeps a history of visits to famous entries in a Room table. insert records one
 * FamousVisitedBean in a transaction, and deleteById removes entries through a reused bound
 * statement. getAll and getByQuery run selects whose rows become FamousVisitedBean objects under
 * the same column mapping. The insert helper and delete statement are built once in the
 * constructor against the shared database and reused by every call, and each call checks that no
 * suspending transaction is active before touching the database.
 */
package app.database.migration;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import codec.StringDecoder;

public final class HistoryDao {
    public final RoomDatabase database;
    public final MainRepository insertAdapter;
    public final StreetViewQueryStatement deleteStatement;

    public HistoryDao(RoomDatabase database) {
        this.database = database;
        // Selector 0 is passed to both helpers, where CacheDao uses 2 and VideoItemDao uses 1.
        insertAdapter = new MainRepository(database, 0);
        deleteStatement = new StreetViewQueryStatement(database, 0);
    }

    public final void deleteById(String id) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = this.deleteStatement;
        // Argument 1 is bound before the transaction begins; a null id is bound as SQL NULL
        // because bindString rejects null.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; the statement is
            // released afterwards so the next caller can acquire it.
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    public final ArrayList<FamousVisitedBean> getAll() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The SQL text comes from StringDecoder.or over a decoded string and the select literal,
        // and the query takes no arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(codec.StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "SELECT * FROM famous_visited"), 0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<FamousVisitedBean> list;
        try {
            // Column indexes are looked up once before the loop and reused for every row; a
            // missing column makes getColumnIndexOrThrow throw before any bean is built.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    codec.StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "visitedId"));
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    codec.StringDecoder.or(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "famousId"));
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    codec.StringDecoder.or(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "label"));
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    codec.StringDecoder.or(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "visitTime"));
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                FamousVisitedBean bean = new FamousVisitedBean();
                // visitedId and visitTime are read as primitives, while famousId and label are
                // checked with isNull so a NULL column becomes a Java null.
                bean.visitedId = cursor.getInt(idIndex);
                bean.setFamousId(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                bean.setLabel(cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex));
                bean.visitTime = cursor.getLong(timestampIndex);
                list.add(bean);
            }
        } finally {
            // The finally block closes the cursor and releases the query even if mapping throws;
            // list is assigned only when the try completes, so it is returned only on success.
            cursor.close();
            query.release();
        }
        return list;
    }

    public final void insert(FamousVisitedBean bean) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A failure inside insert skips setTransactionSuccessful, so endTransaction rolls the
            // insert back.
            insertAdapter.insert(bean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs a one-argument select and maps rows exactly as getAll does; the parameter fills
     * argument 1, or NULL when it is null.
     */
    public final ArrayList<FamousVisitedBean> getByQuery(String query) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(codec.StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}),
                "SELECT * FROM famous_visited WHERE famousId = ?"), 1);
        if (query == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, query);
        }
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, roomQuery, false, null);
        ArrayList<FamousVisitedBean> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    codec.StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "visitedId"));
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    codec.StringDecoder.or(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "famousId"));
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    codec.StringDecoder.or(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "label"));
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    codec.StringDecoder.or(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "visitTime"));
            // With no matching rows the loop never runs and an empty list, not null, is returned.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                FamousVisitedBean bean = new FamousVisitedBean();
                bean.visitedId = cursor.getInt(idIndex);
                bean.setFamousId(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                bean.setLabel(cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex));
                bean.visitTime = cursor.getLong(timestampIndex);
                list.add(bean);
            }
        } finally {
            cursor.close();
            roomQuery.release();
        }
        return list;
    }
}
