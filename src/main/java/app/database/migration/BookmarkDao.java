package app.database.migration;

import androidx.room.RoomDatabase;

// A DAO of AppDatabase; the database creates it on first use.
public final class BookmarkDao {
    public final RoomDatabase database;

    public BookmarkDao(RoomDatabase database) {
        this.database = database;
    }
}
