package app.database.migration;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import codec.StringDecoder;

// The DAOs' shared delete-by-id statement (kind: 0 HistoryDao, 1 VideoItemDao, 2 CacheDao); its SQL is a hidden string.
public final class DeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public DeleteStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
