/*
 * Room migration between the given versions whose mode picks the SQL it runs: mode 0 executes one
 * statement decoded in place with a repeating XOR key, and any other mode executes four statements
 * produced by StringDecoder.
 */
package app.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import codec.StringDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SchemaMigration extends Migration {
    /**
     * Set by the creator; only 0 has its own branch, and every other value falls to the default.
     */
    public final int mode;

    public SchemaMigration(int startVersion, int endVersion, int mode) {
        super(startVersion, endVersion);
        this.mode = mode;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        switch (mode) {
            case 0: {
                byte[] data = {};
                byte[] key = {};
                int length = data.length;
                int keyLength = key.length;
                int index = 0;
                int keyIndex = 0;
                // XOR-decode the statement with the repeating key
                while (index < length) {
                    if (keyIndex >= keyLength) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                database.execSQL(new String(data, charset));
            } break;
            default: {
                // The four statements run in order, each through its own execSQL call since
                // execSQL takes one statement; an SQL error throws and stops the rest.
                database.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
                database.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
                database.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
                database.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }
}
