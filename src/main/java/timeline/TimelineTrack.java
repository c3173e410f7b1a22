/*
 * A Track for TimelineLayer that keeps its layer for item removal and reports how long its first
 * item has been shown. It also lays its items out centred at its current position.
 */
package timeline;

import danmaku.DanmakuView2;

import bucket.ItemBucket;

import model.Item;

import track.Track;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedList;

public final class TimelineTrack extends Track {
    public final ItemBucket layer;

    public TimelineTrack(DanmakuView2 danmakuView2, ItemBucket itemBucket) {
        super(danmakuView2, itemBucket);
        Intrinsics.checkNotNullParameter(danmakuView2, "controller");
        Intrinsics.checkNotNullParameter(itemBucket, "mLayer");
        this.layer = itemBucket;
    }

    /** Elapsed time of the first item, or Long.MAX_VALUE when the track is empty. */
    public final long getStartTime() {
        LinkedList linkedList = this.items;
        LinkedList linkedList2 = linkedList.isEmpty() ? null : linkedList;
        Item item = linkedList2 != null ? (Item) linkedList2.get(0) : null;
        return item != null ? item.elapsed : Long.MAX_VALUE;
    }

    /**
     * Height is fixed at 54 whatever the caller's size, and any existing items are re-centred at
     * once.
     */
    public final void setPosition(float f10, float f11) {
        this.width = f10;
        this.height = 54.0f;
        this.y = f11;
        updateItems();
    }

    public final void updateItems() {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            Item item = (Item) it.next();
            // x is computed after applyConfig, so it uses the item's width as it stands after the
            // config is applied. Example: a track width of 1080 and an item width of 280 give x =
            // 400.
            item.applyConfig(this.config);
            item.setY(this.y);
            item.setX((this.width - item.width) / 2);
        }
    }
}
