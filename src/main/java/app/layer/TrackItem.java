/*
 * Models one lane of scrolling items with a fixed 54 px height. TrackLayer times each frame
 * through lastTime and frameDelta and moves items left by calcSpeed. setLayout places the lane and
 * then runs settleItems, so the items take the lane's y and their new measurements.
 */
package app.layer;

import config.Config;

import danmaku.DanmakuContext;
import danmaku.DanmakuView2;

import bucket.ItemBucket;

import item.Item;

import track.Track;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class TrackItem extends Track {
    public long frameDelta;
    /**
     * -1 marks a lane that has not been timed yet; its first frame only records the clock.
     */
    public long lastTime;
    public final ItemBucket layer;

    public TrackItem(DanmakuView2 controller, ItemBucket mLayer) {
        super(controller, mLayer);
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(mLayer, "mLayer");
        this.layer = mLayer;
        this.lastTime = -1L;
        this.frameDelta = 16L;
    }

    // Pixels per millisecond so that the item crosses the whole track in 8000 ms.
    public final float calcSpeed(Item item) {
        float distance = item.width + this.width;
        DanmakuContext danmakuContext = (DanmakuContext) this.config.settings;
        danmakuContext.getClass();
        return distance / 8000L;
    }

    public final boolean canMerge(Item prev, Item next) {
        float gap = this.width - prev.getX() - prev.width;
        Config config = this.config;
        DanmakuContext danmakuContext = (DanmakuContext) config.settings;
        danmakuContext.getClass();
        if (gap < 24.0f) {
            return false;
        }
        float prevSpeed = calcSpeed(prev);
        float nextSpeed = calcSpeed(next);
        // gap is the space from prev's right edge to the lane's right end. A faster next gains
        // (nextSpeed - prevSpeed) * 8000 px, and at least 24 px must remain. Example: gap 100 with
        // speeds 0.15 and 0.175 gives 100 - 200, which is below 24, so the result is false.
        return prevSpeed >= nextSpeed || gap - ((nextSpeed - prevSpeed) * 8000L) >= 24.0f;
    }

    // Re-measures the items and shifts an item right when the one before it grew into it.
    public final void settleItems() {
        Iterator iterator = this.visibleItems.iterator();
        float growth = 0.0f;
        Item previous = null;
        while (iterator.hasNext()) {
            Item current = (Item) iterator.next();
            current.setY(this.y);
            float oldWidth = current.width;
            current.measure(this.config);
            if (growth > 0.0f && previous != null && !canMerge(previous, current)) {
                current.setX(growth + current.getX());
            }
            // Only the predecessor's own width change counts, so a shift does not cascade to later
            // items.
            growth = current.width - oldWidth;
            previous = current;
        }
    }

    public final void setLayout(float width, float y) {
        this.width = width;
        this.height = 54.0f;
        this.y = y;
        settleItems();
    }
}
