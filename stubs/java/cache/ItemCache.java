// Stand-in for the danmaku engine's layer cache (cache.ItemCache, not served): it holds no layers; the stand-in view (danmaku.DanmakuView) lays out and draws the items itself.
package cache;

import danmaku.DanmakuView2;

import java.util.ArrayList;

public final class ItemCache {
    public final ArrayList<ItemBucket> buckets = new ArrayList<>();

    public ItemCache(DanmakuView2 controller) {
    }

    public void update(long time, boolean running, boolean relayout) {
    }
}
