package app.database.migration;

import androidx.room.RoomDatabase;

public final class CacheDao {
    public final RoomDatabase database;
    public final MainRepository insertAdapter;
    public final StreetViewQueryStatement deleteStatement;

    public CacheDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new MainRepository(database, 2);
        deleteStatement = new StreetViewQueryStatement(database, 2);
    }
}
