/*
 * A reusable Room `SharedSQLiteStatement` whose SQL is chosen by `kind`. Kinds 0 and 1 delete rows
 * matched by a single value, which the caller binds at position 1. The other kinds return only the
 * decoded text.
 */
package app.database.migration;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StreetViewQueryStatement extends SharedSQLiteStatement {

    /**
     * Fixed at construction, so one instance always yields the same SQL. Values other than 0 to 3
     * use the default branch.
     */
    public final int kind;

    public StreetViewQueryStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
		switch (kind) {
			case 0: {
				// The result of this call is discarded. Only the next decode feeds the returned
				// query.
				codec.StringDecoder.decode(new byte[]{}, new byte[]{});
				final byte[] encoded = {};
				final byte[] key = {};
				// HistoryDao.deleteById binds the attraction's id
				return codec.StringDecoder.or(codec.StringDecoder.decode(encoded, key), "DELETE FROM famous_visited WHERE famousId = ?");
			}
			case 1: {
				codec.StringDecoder.decode(new byte[]{}, new byte[]{});
				final byte[] encoded = {};
				final byte[] key = {};
				// Matches on the same `videoUrl` column that the `VideoItem` insert writes at
				// position 3.
				return codec.StringDecoder.or(codec.StringDecoder.decode(encoded, key), "DELETE FROM `VideoItem` WHERE `videoUrl` = ?");
			}
			case 2: {
				codec.StringDecoder.decode(new byte[]{}, new byte[]{});
				final byte[] encoded = {};
				final byte[] key = {};
				// Unlike cases 0 and 1, this case returns the decoded text with no literal
				// fallback.
				return codec.StringDecoder.decode(encoded, key);
			}
			case 3: {
				codec.StringDecoder.decode(new byte[]{}, new byte[]{});
				final byte[] encoded = {};
				final byte[] key = {};
				return codec.StringDecoder.decode(encoded, key);
			}
			default: {
				codec.StringDecoder.decode(new byte[]{}, new byte[]{});
				final byte[] encoded = {};
				final byte[] key = {};
				return codec.StringDecoder.decode(encoded, key);
			}
		}
	}
}
