package app.database.migration;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The visited attractions' table as Room's compiler derives it from FamousVisitedBean (AppDatabase's own schema
 * statements are hidden strings): EntitySchema reads its statements from a database of this schema.
 */
@Database(entities = {FamousVisitedBean.class}, version = 5, exportSchema = false)
public abstract class FamousVisitedSchema extends RoomDatabase {
}
