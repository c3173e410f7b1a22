/*
 * Keeps the user's favorite attractions and a history of attraction ids in the Paper key-value
 * store. Favorites are one list of FamousAttractionsBean under FAVORITES_KEY, and history is one
 * list of id strings under HISTORY_KEY. Every change reads the whole list, edits it in memory and
 * writes it back, so two concurrent writers can overwrite each other's edits.
 */
package app.maputils;

import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;

import app.database.migration.Analytics;
import codec.StringDecoder;
import io.paperdb.Paper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AttractionStorage {
    // the hidden Paper keys fall back to their names, as the hidden preference keys do
    public static final String FAVORITES_KEY = StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "FAVORITES_KEY");
    public static final String HISTORY_KEY = StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "HISTORY_KEY");

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Linear scan comparing ids with Kotlin's null-safe equality, so a null id matches a stored
     * bean whose id is also null.
     */
    public static boolean isFavorite(String attractionId) {
        List list = loadFavorites();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((FamousAttractionsBean) it.next()).getId(), attractionId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isInHistory(String attractionId) {
        List list = Paper.book().read(HISTORY_KEY, new ArrayList());
        if (list != null) {
            return list.contains(attractionId);
        }
        return false;
    }

    /**
     * Removes only the first bean with a matching id, then rewrites the list even when nothing
     * matched.
     */
    public static void removeFavorite(String attractionId) {
        List list = loadFavorites();
        Integer size = list != null ? Integer.valueOf(list.size()) : null;
        int count = size;
        for (int i = 0; i < count; i++) {
            if (Intrinsics.areEqual(((FamousAttractionsBean) list.get(i)).getId(), attractionId)) {
                list.remove(i);
                break;
            }
        }
        Paper.book().write(FAVORITES_KEY, list);
    }

    /**
     * A missing key yields a new empty list, so the first read returns an empty list.
     */
    public static List loadFavorites() {
        return Paper.book().read(FAVORITES_KEY, new ArrayList());
    }

    /**
     * Logs an analytics event named by the Chinese name, or by the id when that name is null or
     * empty. It then appends with no duplicate check, so saving the same attraction twice stores
     * it twice.
     */
    public static void saveFavorite(FamousAttractionsBean attraction) {
        String chineseName = attraction.getChineseName();
        if (chineseName != null && chineseName.length() != 0) {
            Analytics.logEvent(attraction.getChineseName());
        } else {
            Analytics.logEvent(attraction.getId());
        }
        List list = loadFavorites();
        if (list != null) {
            list.add(attraction);
        }
        if (list != null) {
            Paper.book().write(FAVORITES_KEY, list);
        }
    }

    /**
     * History keeps each id once: an id that is already present is not added again, though the
     * list is still rewritten.
     */
    public static void addToHistory(String attractionId) {
        List list = Paper.book().read(HISTORY_KEY, new ArrayList());
        if (list != null) {
            if (!list.contains(attractionId)) {
                list.add(attractionId);
            }
            Paper.book().write(HISTORY_KEY, list);
        }
    }
}
