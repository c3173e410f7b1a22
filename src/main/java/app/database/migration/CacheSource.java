package app.database.migration;

import androidx.room.RoomDatabase;

// A DAO of AppDatabase; the database creates it on first use.
public final class CacheSource {
    public final RoomDatabase database;

    public CacheSource(RoomDatabase database) {
        this.database = database;
    }
}
