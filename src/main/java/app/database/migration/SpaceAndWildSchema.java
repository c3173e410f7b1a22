package app.database.migration;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean;

/**
 * The themed cams' table as Room's compiler derives it from SpaceAndWildDataBean's annotations (AppDatabase's own
 * schema statements are hidden strings): EntitySchema reads its statements from a database of this schema.
 */
@Database(entities = {SpaceAndWildDataBean.class}, version = 5, exportSchema = false)
public abstract class SpaceAndWildSchema extends RoomDatabase {
}
