package app.database.migration;

import androidx.room.RoomDatabase;

// The DAOs' insertion adapter (kind: 0 HistoryDao, 1 VideoItemDao, 2 CacheDao). The DAOs only create it while
// their insert methods are set aside.
public final class InsertAdapter {
    public final RoomDatabase database;
    public final int kind;

    public InsertAdapter(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
