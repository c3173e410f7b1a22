package app.database.migration;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The video favourites' table (VideoItemDao) as Room's compiler derives it from VideoItem's annotations (AppDatabase's
 * own schema statements are hidden strings): EntitySchema reads its statements from a database of this schema.
 */
@Database(entities = {VideoItem.class}, version = 5, exportSchema = false)
public abstract class VideoItemSchema extends RoomDatabase {
}
