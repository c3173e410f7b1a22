package app.database.migration;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// A DAO of AppDatabase (the earth cams, world_cam_data); the database creates it on first use.
public final class BookmarkDao {
    public final RoomDatabase database;
    public final RoomDatabase db;
    public final MainRepository inserter;
    public final SharedSQLiteStatement deleteAllStatement;

    public BookmarkDao(RoomDatabase database) {
        this.database = database;
        this.db = database;
        inserter = new MainRepository(database, 4);
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return EntitySchema.deleteAll(WorldCamSchema.class);
            }
        };
    }
}
