/*
 * Maps each TileCacheBudget.Type ordinal to a switch index: megabytes to 1, tiles to 2 and
 * anything else to 0. Each entry is guarded, so a constant missing at runtime leaves its slot at 0
 * instead of failing class initialization.
 */
package app.map.style;

import com.mapbox.maps.TileCacheBudget;

public abstract class TileCacheBudgetMapping {
    public static final int[] $SwitchMap$com$mapbox$maps$TileCacheBudget$Type;

    static {
        int[] is = new int[TileCacheBudget.Type.values().length];
        try {
            is[TileCacheBudget.Type.TILE_CACHE_BUDGET_IN_MEGABYTES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[TileCacheBudget.Type.TILE_CACHE_BUDGET_IN_TILES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mapbox$maps$TileCacheBudget$Type = is;
    }
}
