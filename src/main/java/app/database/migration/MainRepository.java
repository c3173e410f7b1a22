/*
 * A single Room insertion adapter that serves five entity types, chosen by the `kind` fixed at
 * construction. `createQuery` returns the insert SQL for that kind, and `bind` fills the prepared
 * statement's 1-based parameters from an object of the matching type. Room's
 * `EntityInsertionAdapter` prepares the statement from `createQuery` and then calls `bind` for
 * each entity it inserts. The two switches therefore have to agree: a branch's column list and its
 * placeholder positions must line up.
 */
package app.database.migration;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MainRepository extends EntityInsertionAdapter {

    /**
     * Selects both the SQL branch and the binding branch. Kinds 0 to 3 each name one entity, and
     * any other value, negatives included, falls through to the `WorldCamDataBean` default.
     */
    public final int kind;

    public MainRepository(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
		// Each branch XORs the cipher bytes with the key, repeating the key as often as needed,
		// and reads the result as UTF-8 text. With five cipher bytes and a two-byte key, the key
		// indices used are 0, 1, 0, 1, 0.
		switch (kind) {
			case 0: {
				final byte[] cipherBytes = {};
				final byte[] keyBytes = {};
				final byte[] decoded;
				int ci = 0;
				for (int i = 0; i < cipherBytes.length; i++) {
					// Resetting `ci` before it is used as an index is what lets a key shorter than
					// the cipher wrap around instead of running off the end of the array.
					if (ci >= keyBytes.length) ci = 0;
					cipherBytes[i] ^= keyBytes[ci++];
				}
				decoded = cipherBytes;
				// The decoded text is handed on together with this adapter and the bean and schema
				// classes for kind 0.
				return EntitySchema.orInsert(new String(decoded, java.nio.charset.StandardCharsets.UTF_8), this, FamousVisitedBean.class, FamousVisitedSchema.class);
			}
			case 1: {
				final byte[] cipherBytes = {};
				final byte[] keyBytes = {};
				final byte[] decoded;
				int ci = 0;
				for (int i = 0; i < cipherBytes.length; i++) {
					if (ci >= keyBytes.length) ci = 0;
					cipherBytes[i] ^= keyBytes[ci++];
				}
				decoded = cipherBytes;
				// The nine columns here are listed in the same order in which case 1 of `bind`
				// fills positions 1 to 9, so reordering either one means reordering the other.
				return codec.StringDecoder.or(new String(decoded, java.nio.charset.StandardCharsets.UTF_8), "INSERT OR REPLACE INTO `VideoItem` (`title`,`thumbnailUrl`,`videoUrl`,`watchCount`,`latitude`,`longitude`,`tagString`,`likeCount`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?)");
			}
			case 2: {
				final byte[] cipherBytes = {};
				final byte[] keyBytes = {};
				final byte[] decoded;
				int ci = 0;
				for (int i = 0; i < cipherBytes.length; i++) {
					if (ci >= keyBytes.length) ci = 0;
					cipherBytes[i] ^= keyBytes[ci++];
				}
				decoded = cipherBytes;
				// Kind 2 follows the same path as kind 0, using the `SpaceAndWildDataBean` and
				// `SpaceAndWildSchema` classes.
				return EntitySchema.orInsert(new String(decoded, java.nio.charset.StandardCharsets.UTF_8), this, com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean.class, SpaceAndWildSchema.class);
			}
			case 3: {
				final byte[] cipherBytes = {};
				final byte[] keyBytes = {};
				final byte[] decoded;
				int ci = 0;
				for (int i = 0; i < cipherBytes.length; i++) {
					if (ci >= keyBytes.length) ci = 0;
					cipherBytes[i] ^= keyBytes[ci++];
				}
				decoded = cipherBytes;
				// `nullif(?, 0)` turns an id of 0 into NULL in the inserted row. `OR REPLACE`
				// makes a row that conflicts on a unique key overwrite the existing row instead of
				// failing.
				return codec.StringDecoder.or(new String(decoded, java.nio.charset.StandardCharsets.UTF_8), "INSERT OR REPLACE INTO `user_liked_street_view` (`id`,`street_view_id`,`userId`,`type`,`unixTime`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?)");
			}
			default: {
				final byte[] cipherBytes = {};
				final byte[] keyBytes = {};
				final byte[] decoded;
				int ci = 0;
				for (int i = 0; i < cipherBytes.length; i++) {
					if (ci >= keyBytes.length) ci = 0;
					cipherBytes[i] ^= keyBytes[ci++];
				}
				decoded = cipherBytes;
				return EntitySchema.orInsert(new String(decoded, java.nio.charset.StandardCharsets.UTF_8), this, com.live.earth.map.cam.street.view.bean.WorldCamDataBean.class, WorldCamSchema.class);
			}
		}
	}

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // `obj` is cast to the type for this adapter's `kind`. An object of another type throws
        // `ClassCastException`.
        switch (kind) {
			case 0: {
				final app.database.migration.FamousVisitedBean v = (app.database.migration.FamousVisitedBean) obj;
				// Primitive fields are bound directly, since they can never be null.
				statement.bindLong(1, v.visitedId);
				// Android's `bindString` rejects null, so each nullable string is bound with
				// `bindNull` instead.
				if (v.famousId == null) statement.bindNull(2);
				else statement.bindString(2, v.famousId);
				if (v.label == null) statement.bindNull(3);
				else statement.bindString(3, v.label);
				statement.bindLong(4, v.visitTime);
				break;
			}
			case 1: {
				final app.database.migration.VideoItem v = (app.database.migration.VideoItem) obj;
				if (v.title == null) statement.bindNull(1);
				else statement.bindString(1, v.title);
				if (v.thumbnailUrl == null) statement.bindNull(2);
				else statement.bindString(2, v.thumbnailUrl);
				if (v.videoUrl == null) statement.bindNull(3);
				else statement.bindString(3, v.videoUrl);
				if (v.watchCount == null) statement.bindNull(4);
				else statement.bindString(4, v.watchCount);
				statement.bindDouble(5, v.latitude);
				statement.bindDouble(6, v.longitude);
				if (v.tagString == null) statement.bindNull(7);
				else statement.bindString(7, v.tagString);
				if (v.likeCount == null) statement.bindNull(8);
				else statement.bindString(8, v.likeCount);
				statement.bindLong(9, v.timestamp);
				break;
			}
			case 2: {
				final com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean b = (com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean) obj;
				if (b.getVideoId() == null) statement.bindNull(1);
				else statement.bindString(1, b.getVideoId());
				if (b.getTitle() == null) statement.bindNull(2);
				else statement.bindString(2, b.getTitle());
				if (b.getThumbUrl() == null) statement.bindNull(3);
				else statement.bindString(3, b.getThumbUrl());
				if (b.getWatchNum() == null) statement.bindNull(4);
				else statement.bindString(4, b.getWatchNum());
				statement.bindLong(5, b.getViewType());
				// SQLite has no boolean type, so the flag is stored as the integer 1 or 0.
				statement.bindLong(6, (long) (b.isCollected() ? 1 : 0));
				if (b.getVideoUrlBase64() == null) statement.bindNull(7);
				else statement.bindString(7, b.getVideoUrlBase64());
				if (b.getLikeCount() == null) statement.bindNull(8);
				else statement.bindString(8, b.getLikeCount());
				break;
			}
			case 3: {
				final com.live.earth.map.cam.street.view.bean.response.UserLikedStreetViewBean b = (com.live.earth.map.cam.street.view.bean.response.UserLikedStreetViewBean) obj;
				// The id is bound as it is. An id of 0 becomes NULL through the `nullif` in the
				// kind 3 query.
				statement.bindLong(1, b.getId());
				statement.bindLong(2, b.getStreetViewId());
				statement.bindLong(3, b.getUserId());
				statement.bindLong(4, b.getType());
				statement.bindLong(5, b.getUnixTime());
				if (b.getCreateTime() == null) statement.bindNull(6);
				else statement.bindString(6, b.getCreateTime());
				break;
			}
			default: {
				// Positions 1 to 14 must match the columns of the statement built in the default
				// branch of `createQuery`.
				final com.live.earth.map.cam.street.view.bean.WorldCamDataBean b = (com.live.earth.map.cam.street.view.bean.WorldCamDataBean) obj;
				if (b.getVideoUrl() == null) statement.bindNull(1);
				else statement.bindString(1, b.getVideoUrl());
				if (b.getPictureUrl() == null) statement.bindNull(2);
				else statement.bindString(2, b.getPictureUrl());
				if (b.getTitle() == null) statement.bindNull(3);
				else statement.bindString(3, b.getTitle());
				if (b.getStyle() == null) statement.bindNull(4);
				else statement.bindString(4, b.getStyle());
				if (b.getCountry() == null) statement.bindNull(5);
				else statement.bindString(5, b.getCountry());
				if (b.getAddress() == null) statement.bindNull(6);
				else statement.bindString(6, b.getAddress());
				if (b.getWatchNum() == null) statement.bindNull(7);
				else statement.bindString(7, b.getWatchNum());
				// Both `isYoutube` here and `isCollected` at position 11 are stored as 1 or 0.
				statement.bindLong(8, (long) (b.isYoutube() ? 1 : 0));
				statement.bindDouble(9, b.getLat());
				statement.bindDouble(10, b.getLng());
				statement.bindLong(11, (long) (b.isCollected() ? 1 : 0));
				statement.bindDouble(12, b.getScore());
				statement.bindLong(13, b.getFavoriteCount());
				if (b.getTheme() == null) statement.bindNull(14);
				else statement.bindString(14, b.getTheme());
				break;
			}
        }
    }
}
