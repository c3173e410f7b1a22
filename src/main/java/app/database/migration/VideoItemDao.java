/*
 * Persists VideoItem rows with Room. insert writes one item in a transaction through an insert
 * helper, and deleteById removes rows by a string key through a reused statement. findById reads
 * at most one item for a single key, and getAll reads every item. The read methods rebuild each
 * VideoItem with its six-argument constructor and then copy tag string, like count and timestamp
 * into its public fields, so a loaded item's collected flag is always the constructor's true. The
 * insert helper and delete statement are created once against the shared database and reused by
 * every call.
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

public final class VideoItemDao {
    public final RoomDatabase database;
    public final MainRepository insertAdapter;
    public final StreetViewQueryStatement deleteStatement;

    public VideoItemDao(RoomDatabase database) {
        this.database = database;
        // Selector 1 is passed to both helpers, where HistoryDao uses 0 and CacheDao uses 2.
        insertAdapter = new MainRepository(database, 1);
        deleteStatement = new StreetViewQueryStatement(database, 1);
    }

    public final void deleteById(String id) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = this.deleteStatement;
        // A null id is bound with bindNull because bindString rejects null; binding happens before
        // beginTransaction, so a binding error leaves no transaction open.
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
            // endTransaction commits only after setTransactionSuccessful ran and rolls back
            // otherwise; the statement is released last so it can be acquired again.
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    public final VideoItem findById(String id) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        // The query takes one argument and gets its SQL from StringDecoder.or; the id fills
        // argument 1, or NULL when it is null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}),
                "SELECT * FROM `VideoItem` WHERE `videoUrl` = ?"), 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // Stays null unless the cursor has a first row, so a missing key yields null rather than
        // an exception.
        VideoItem item = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // All nine column indexes are resolved before reading; if any column is absent,
            // getColumnIndexOrThrow throws and the finally block still closes the cursor and
            // releases the query.
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "title"));
            int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "thumbnailUrl"));
            int videoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "videoUrl"));
            int watchCountIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "watchCount"));
            int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "latitude"));
            int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "longitude"));
            int tagStringIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "tagString"));
            int likeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "likeCount"));
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "timestamp"));
            // Only the first row is read, so any further rows are ignored.
            if (cursor.moveToFirst()) {
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                String videoUrl = cursor.isNull(videoUrlIndex) ? null : cursor.getString(videoUrlIndex);
                String watchCount = cursor.isNull(watchCountIndex) ? null : cursor.getString(watchCountIndex);
                // Coordinates go straight into the constructor, so an item saved through the
                // four-argument constructor comes back with -333 for both latitude and longitude.
                double latitude = cursor.getDouble(latitudeIndex);
                double longitude = cursor.getDouble(longitudeIndex);
                // Construction sets collected to true, and the fields that are not constructor
                // parameters are filled in afterwards.
                item = new VideoItem(title, thumbnailUrl, videoUrl, watchCount, latitude, longitude);
                if (cursor.isNull(tagStringIndex)) {
                    item.tagString = null;
                } else {
                    item.tagString = cursor.getString(tagStringIndex);
                }
                if (cursor.isNull(likeCountIndex)) {
                    item.likeCount = null;
                } else {
                    item.likeCount = cursor.getString(likeCountIndex);
                }
                // timestamp is read as a long without a null check, unlike the string columns
                // above.
                item.timestamp = cursor.getLong(timestampIndex);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return item;
    }

    public final ArrayList<VideoItem> getAll() {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}),
                "SELECT * FROM `VideoItem`"), 0);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<VideoItem> list;
        try {
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "title"));
            int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "thumbnailUrl"));
            int videoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "videoUrl"));
            int watchCountIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "watchCount"));
            int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "latitude"));
            int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "longitude"));
            int tagStringIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "tagString"));
            int likeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "likeCount"));
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "timestamp"));
            // The list is sized to the row count, so an empty table gives an empty list, not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                String videoUrl = cursor.isNull(videoUrlIndex) ? null : cursor.getString(videoUrlIndex);
                String watchCount = cursor.isNull(watchCountIndex) ? null : cursor.getString(watchCountIndex);
                double latitude = cursor.getDouble(latitudeIndex);
                double longitude = cursor.getDouble(longitudeIndex);
                // Each row is rebuilt the same way as in findById, including the forced collected
                // flag.
                VideoItem item = new VideoItem(title, thumbnailUrl, videoUrl, watchCount, latitude, longitude);
                if (cursor.isNull(tagStringIndex)) {
                    item.tagString = null;
                } else {
                    item.tagString = cursor.getString(tagStringIndex);
                }
                if (cursor.isNull(likeCountIndex)) {
                    item.likeCount = null;
                } else {
                    item.likeCount = cursor.getString(likeCountIndex);
                }
                item.timestamp = cursor.getLong(timestampIndex);
                list.add(item);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    public final void insert(VideoItem data) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back.
            insertAdapter.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
