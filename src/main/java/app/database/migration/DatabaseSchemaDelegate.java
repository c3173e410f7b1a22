/*
 * Describes the database schema to Room's RoomOpenHelper and reacts to its open, create and
 * migrate events for AppDatabase_Impl. New files get their tables through createAllTables, and
 * destructive resets go through dropAllTables. Both paths end by notifying the callback lists kept
 * on the database instance, and opening a file also hands the connection to that instance and
 * starts invalidation tracking. After a migration, onValidateSchema rebuilds the expected layout
 * of six tables column by column and compares each with what the live file holds. It stops at the
 * first table that differs.
 */
package app.database.migration;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import codec.StringDecoder;

import com.live.earth.map.cam.street.view.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * RoomOpenHelper calls these methods in a fixed order. A fresh file gets createAllTables and then
 * onCreate. A version change gets onPreMigrate, the migrations, onValidateSchema and
 * onPostMigrate, or dropAllTables followed by createAllTables when a destructive reset is taken.
 * onOpen follows every open. Code that runs in one step can rely on the steps before it having
 * finished.
 */
public final class DatabaseSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * The database whose callback lists and connection field these methods read and write. It is
     * fixed at construction and shared with every method below.
     */
    public final AppDatabase_Impl appDatabase;

    public DatabaseSchemaDelegate(AppDatabase_Impl appDatabase) {
        // 5 is the schema version handed to RoomOpenHelper.Delegate. Room compares it with the
        // version stored in the file to choose between create, migrate and plain open, so it must
        // change whenever the create and validate code here changes.
        super(5);
        this.appDatabase = appDatabase;
    }

    /**
     * Runs eight statements, one per EntitySchema.exec call, in the order given. The third
     * argument pairs a statement with a schema class or with null. The order is kept as written
     * because RoomOpenHelper records the version only after this method returns.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase _db) {
        // AppDatabase's entities in order, then room_master_table. The statements are hidden: WorldCamDataBean's table is
        // built as Room's compiler derives it (WorldCamSchema), and so are VideoItem's (VideoItemSchema), FamousVisitedBean's
        // (FamousVisitedSchema) and SpaceAndWildDataBean's (SpaceAndWildSchema); UserLikedStreetViewBean's (a Kotlin class,
        // whose metadata Room's compiler here can't read) as Room derives it from its annotations; the others are left out (RoomOpenHelper
        // writes room_master_table).
        EntitySchema.exec(_db, StringDecoder.decode(new byte[]{}, new byte[]{}), VideoItemSchema.class);
        EntitySchema.exec(_db, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        EntitySchema.exec(_db, StringDecoder.decode(new byte[]{}, new byte[]{}), FamousVisitedSchema.class);
        EntitySchema.exec(_db, StringDecoder.decode(new byte[]{}, new byte[]{}), WorldCamSchema.class);
        EntitySchema.exec(_db, StringDecoder.decode(new byte[]{}, new byte[]{}), SpaceAndWildSchema.class);
        // The literal passed with the decoded text defines user_liked_street_view with six NOT
        // NULL columns. The id column is an autoincrementing integer key, so inserted rows get ids
        // that are not reused after deletes.
        EntitySchema.exec(_db, StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "CREATE TABLE IF NOT EXISTS `user_liked_street_view`"
                + " (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `street_view_id` INTEGER NOT NULL, `userId` INTEGER NOT NULL,"
                + " `type` INTEGER NOT NULL, `unixTime` INTEGER NOT NULL, `createTime` TEXT NOT NULL)"), null);
        EntitySchema.exec(_db, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        EntitySchema.exec(_db, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Runs six statements and then tells each registered callback that a destructive migration
     * happened. RoomOpenHelper calls createAllTables after this, so the callbacks see the file
     * after the statements have run but before tables are rebuilt.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no drop callback list on the database, the method ends after the statements and
        // nobody is notified.
        if (AppDatabase_Impl.getCallbacksOnDrop(this.appDatabase) != null) {
            // The loop bound comes from getCallbacksOnDropCount and the items from
            // getCallbacksOnDropItem. Both must describe the same list, or get(i2) throws
            // IndexOutOfBoundsException partway through and the remaining callbacks are skipped.
            // For example, a count of 3 with a two-item list fails at i2 = 2.
            int size = AppDatabase_Impl.getCallbacksOnDropCount(this.appDatabase).size();
            for (int i2 = 0; i2 < size; i2++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.getCallbacksOnDropItem(this.appDatabase).get(i2)).onDestructiveMigration(_db);
            }
        }
    }

    /**
     * Called only for a newly created file, after createAllTables. It does no schema work itself,
     * only forwards the event to each onCreate callback in list order.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase _db) {
        // A null callback list means no callbacks were registered, and the method does nothing.
        if (AppDatabase_Impl.getCallbacksOnCreate(this.appDatabase) != null) {
            int size = AppDatabase_Impl.getCallbacksOnCreateCount(this.appDatabase).size();
            for (int i2 = 0; i2 < size; i2++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.getCallbacksOnCreateItem(this.appDatabase).get(i2)).onCreate(_db);
            }
        }
    }

    /**
     * Runs on every open, after any create or migrate steps have finished.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored on the database instance first. The invalidation tracker setup
        // and the open callbacks that follow then run against the same _db.
        AppDatabase_Impl.setDatabase(this.appDatabase, _db);
        // Starts change tracking on this connection before any open callback runs, so queries
        // those callbacks issue work with a tracker already in place.
        this.appDatabase.internalInitInvalidationTracker(_db);
        // Open callbacks run last, once per item, in list order. The same count and item rules
        // apply as for the drop callbacks.
        if (AppDatabase_Impl.getCallbacksOnOpen(this.appDatabase) != null) {
            int size = AppDatabase_Impl.getCallbacksOnOpenCount(this.appDatabase).size();
            for (int i2 = 0; i2 < size; i2++) {
                ((RoomDatabase.Callback) AppDatabase_Impl.getCallbacksOnOpenItem(this.appDatabase).get(i2)).onOpen(_db);
            }
        }
    }

    /**
     * Runs before any migration step.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room keeps for FTS content sync before migrations alter tables, so
        // those triggers do not fire on tables that are mid-change.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    /**
     * Left empty: no post-migration work is needed.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    /**
     * Builds each table's expected TableInfo and compares it with TableInfo.read on the live file.
     * The six tables are checked in a fixed order, and the method returns at the first difference.
     * A false result makes RoomOpenHelper stop opening with an IllegalStateException carrying the
     * message built here. A true result with a null message lets the open go on.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 9 matches the nine columns put below. Each Column takes a name, a type, a
        // NOT NULL flag, a primary-key position, a default and a source marker. Here three columns
        // are NOT NULL, and the ninth is the key at position 1.
        HashMap<String, TableInfo.Column> _columnsCity = new HashMap<>(9);
        _columnsCity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1, null, 1));
        // The empty foreign-key and index sets declare that the expected table has neither, so the
        // comparison holds the live table to the same.
        HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesCity = new HashSet<>(0);
        // The expected table name and the one read from the file must be the same string, or the
        // comparison always fails.
        TableInfo _infoCity = new TableInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), _columnsCity, _foreignKeysCity, _indicesCity);
        // TableInfo.read queries the live file for this table's columns, foreign keys and indices.
        // A table that does not exist comes back with no columns and so never equals the expected
        // value.
        TableInfo _existingCity = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // For example, a live table holding eight of the nine columns, or one column typed or
        // flagged differently, makes equals false. The result then carries the expected
        // description followed by the found one, and the five tables below are not checked.
        if (!_infoCity.equals(_existingCity)) {
            return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + _infoCity + StringDecoder.decode(new byte[]{}, new byte[]{}) + _existingCity);
        }
        // Two columns. The first is the NOT NULL key at position 1, and the second may be null.
        HashMap<String, TableInfo.Column> _columnsEarthNoticeEntity = new HashMap<>(2);
        _columnsEarthNoticeEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1, null, 1));
        _columnsEarthNoticeEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysEarthNoticeEntity = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesEarthNoticeEntity = new HashSet<>(0);
        TableInfo _infoEarthNoticeEntity = new TableInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), _columnsEarthNoticeEntity, _foreignKeysEarthNoticeEntity, _indicesEarthNoticeEntity);
        TableInfo _existingEarthNoticeEntity = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!_infoEarthNoticeEntity.equals(_existingEarthNoticeEntity)) {
            return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + _infoEarthNoticeEntity + StringDecoder.decode(new byte[]{}, new byte[]{}) + _existingEarthNoticeEntity);
        }
        // Four columns, all NOT NULL. The first is the key, and the other three carry position 0,
        // so they are not part of the key.
        HashMap<String, TableInfo.Column> _columnsEarthNoticeExtensionEntity = new HashMap<>(4);
        _columnsEarthNoticeExtensionEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1, null, 1));
        _columnsEarthNoticeExtensionEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsEarthNoticeExtensionEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsEarthNoticeExtensionEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysEarthNoticeExtensionEntity = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesEarthNoticeExtensionEntity = new HashSet<>(0);
        TableInfo _infoEarthNoticeExtensionEntity = new TableInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), _columnsEarthNoticeExtensionEntity, _foreignKeysEarthNoticeExtensionEntity, _indicesEarthNoticeExtensionEntity);
        TableInfo _existingEarthNoticeExtensionEntity = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!_infoEarthNoticeExtensionEntity.equals(_existingEarthNoticeExtensionEntity)) {
            return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + _infoEarthNoticeExtensionEntity + StringDecoder.decode(new byte[]{}, new byte[]{}) + _existingEarthNoticeExtensionEntity);
        }
        // Fourteen columns, with the first as the key. Seven are NOT NULL: the key and the six put
        // consecutively in the middle. The remaining seven accept nulls, and a change to any one
        // flag makes validation fail for a file created under the old rules.
        HashMap<String, TableInfo.Column> _columnsWideEntity = new HashMap<>(14);
        _columnsWideEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1, null, 1));
        _columnsWideEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsWideEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsWideEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsWideEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsWideEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsWideEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsWideEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsWideEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsWideEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsWideEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsWideEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsWideEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsWideEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysWideEntity = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesWideEntity = new HashSet<>(0);
        TableInfo _infoWideEntity = new TableInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), _columnsWideEntity, _foreignKeysWideEntity, _indicesWideEntity);
        TableInfo _existingWideEntity = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!_infoWideEntity.equals(_existingWideEntity)) {
            return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + _infoWideEntity + StringDecoder.decode(new byte[]{}, new byte[]{}) + _existingWideEntity);
        }
        // Eight columns. The key comes first, two of the middle columns are NOT NULL, and the
        // other five accept nulls.
        HashMap<String, TableInfo.Column> _columnsMediumEntity = new HashMap<>(8);
        _columnsMediumEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1, null, 1));
        _columnsMediumEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsMediumEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsMediumEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsMediumEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsMediumEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsMediumEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsMediumEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysMediumEntity = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesMediumEntity = new HashSet<>(0);
        TableInfo _infoMediumEntity = new TableInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), _columnsMediumEntity, _foreignKeysMediumEntity, _indicesMediumEntity);
        TableInfo _existingMediumEntity = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!_infoMediumEntity.equals(_existingMediumEntity)) {
            return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + _infoMediumEntity + StringDecoder.decode(new byte[]{}, new byte[]{}) + _existingMediumEntity);
        }
        // Six columns, all NOT NULL, with the first as the key. This is the last table checked
        // before success is reported.
        HashMap<String, TableInfo.Column> _columnsVideoEarthNoticeEntity = new HashMap<>(6);
        _columnsVideoEarthNoticeEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1, null, 1));
        _columnsVideoEarthNoticeEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVideoEarthNoticeEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVideoEarthNoticeEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVideoEarthNoticeEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVideoEarthNoticeEntity.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysVideoEarthNoticeEntity = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesVideoEarthNoticeEntity = new HashSet<>(0);
        TableInfo _infoVideoEarthNoticeEntity = new TableInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), _columnsVideoEarthNoticeEntity, _foreignKeysVideoEarthNoticeEntity, _indicesVideoEarthNoticeEntity);
        TableInfo _existingVideoEarthNoticeEntity = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!_infoVideoEarthNoticeEntity.equals(_existingVideoEarthNoticeEntity)) {
            return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + _infoVideoEarthNoticeEntity + StringDecoder.decode(new byte[]{}, new byte[]{}) + _existingVideoEarthNoticeEntity);
        }
        // Reached only when all six tables matched. The null message is what Room expects on
        // success.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
