package app.database.migration;

import androidx.room.RoomDatabase;

public final class CacheDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final DeleteStatement deleteStatement;

    public CacheDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(database, 2);
        deleteStatement = new DeleteStatement(database, 2);
    }
}
