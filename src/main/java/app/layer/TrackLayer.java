/*
 * Manages a stack of display lanes whose kind is chosen by type: 0 builds scrolling TrackItem
 * lanes sized to the configured line count, and any other value builds two FixedTrack slots.
 * pushItems queues items in the ItemBuffer. advance drains that buffer through an ItemSelector,
 * steps every lane, recycles items that scroll off or time out, and reports the visible total.
 * recycle notifies the controller and hands the item back to the cache pool. Size changes and
 * event codes rebuild and re-place the lanes or reconfigure the buffer. config, controller, buffer
 * and cachePool must be assigned before use, and methods that read one while it is unset throw.
 */
package app.layer;

import danmaku.DanmakuContext;
import danmaku.DanmakuView2;
import danmaku.MessagePool;
import danmaku.OnEventListener;

import cache.ItemBuffer;
import cache.ItemCache;
import cache.ItemSink;

import item.Item;

import track.Track;

import fixed.FixedTrack;

import kotlin.collections.CollectionsKt;

import android.view.MotionEvent;

import androidx.core.util.Pools;

import app.ads5.AdapterHelper;

import config.Config;

import bucket.ItemBucket;

import touch.Touchable;

import timeline.ItemSelector;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Each switch on type keeps the two lane kinds apart. items must hold only TrackItem lanes when
 * type is 0 and only FixedTrack lanes otherwise, or the casts throw ClassCastException.
 */
public final class TrackLayer implements ItemBucket, Touchable, OnEventListener {
    public final int type;
    public Config config;
    /**
     * Lanes in top-to-bottom order. A lane's index sets its y during layout, and the layout
     * methods keep the count at maxLines or at 2.
     */
    public final LinkedList items = new LinkedList();
    public ItemBuffer buffer;
    /**
     * collectItems reuses this list on every call, so a list it returned is cleared and refilled
     * by the next call.
     */
    public final LinkedList snapshot = new LinkedList();
    public ItemCache cachePool;
    /**
     * Sum of visible items over all lanes, rebuilt from zero on each advance.
     */
    public int itemCount;
    public DanmakuView2 controller;
    /**
     * View width recorded by onSizeChanged and handed to every lane as its width.
     */
    public int offset;

    public TrackLayer(int type) {
        this.type = type;
    }

    @Override
    public final void clear() {
        // Lanes are reset in place rather than removed, so the lane count and layout survive; only
        // the buffer's pending queue is emptied.
        switch (this.type) {
            case 0:
                Iterator iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    ((TrackItem) iterator.next()).reset();
                }
                // The buffer queue is cast to LinkedList, and clearing it drops items still
                // waiting to be placed.
                ItemBuffer itemBuffer = this.buffer;
                if (itemBuffer != null) {
                    ((LinkedList) itemBuffer.queue).clear();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBuffer");
                    throw null;
                }
            default:
                Iterator fixedIterator = this.items.iterator();
                while (fixedIterator.hasNext()) {
                    ((FixedTrack) fixedIterator.next()).reset();
                }
                ItemBuffer fixedBuffer = this.buffer;
                if (fixedBuffer != null) {
                    ((LinkedList) fixedBuffer.queue).clear();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBuffer");
                    throw null;
                }
        }
    }

    @Override
    public final List collectItems() {
        switch (this.type) {
            case 0:
                // Concatenates the visible items of all lanes, in lane order, into the shared
                // snapshot list.
                LinkedList linkedList = this.snapshot;
                linkedList.clear();
                Iterator iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    linkedList.addAll(((TrackItem) iterator.next()).visibleItems);
                }
                return linkedList;
            default:
                LinkedList fixedList = this.snapshot;
                fixedList.clear();
                Iterator fixedIterator = this.items.iterator();
                while (fixedIterator.hasNext()) {
                    fixedList.addAll(((FixedTrack) fixedIterator.next()).visibleItems);
                }
                return fixedList;
        }
    }

    @Override
    public final int getLayerId() {
        switch (this.type) {
            case 0:
                return 1000;
            default:
                return 1100;
        }
    }

    @Override
    public final int getMessageId() {
        switch (this.type) {
            case 0:
                return 1001;
            default:
                return 1002;
        }
    }

    @Override
    public final Track hitTest(MotionEvent motionEvent) {
        // Only the first lane whose bottom edge is at or below the touch decides the result. That
        // lane is returned if the touch is not above its top and isHit agrees; otherwise null
        // comes back without trying later lanes. Example: lanes at y 0 and 54, each 54 high, with
        // a touch at y 80: lane 0 ends at 54 and is skipped, and lane 1 spans 54 to 108 and is
        // returned if isHit is true.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                Iterator iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    TrackItem trackItem = (TrackItem) iterator.next();
                    // Skip tracks lying completely above the touch point.
                    if (motionEvent.getY() > trackItem.y + trackItem.height) {
                        continue;
                    }
                    if (motionEvent.getY() < trackItem.y || !trackItem.isHit(motionEvent)) {
                        return null;
                    }
                    return trackItem;
                }
                return null;
            default:
                // Same scan as the scrolling branch, run over FixedTrack lanes.
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                Iterator fixedIterator = this.items.iterator();
                while (fixedIterator.hasNext()) {
                    FixedTrack fixedTrack = (FixedTrack) fixedIterator.next();
                    if (motionEvent.getY() > fixedTrack.y + fixedTrack.height) {
                        continue;
                    }
                    if (motionEvent.getY() < fixedTrack.y || !fixedTrack.isHit(motionEvent)) {
                        return null;
                    }
                    return fixedTrack;
                }
                return null;
        }
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        switch (this.type) {
            case 0:
                // Only the width is kept and the height is ignored; the layout rerun passes the
                // new width to every lane.
                this.offset = width;
                layoutMotionItems();
                return;
            default:
                this.offset = width;
                layoutSlotItems();
                return;
        }
    }

    @Override
    public final void onEvent(int code) {
        switch (this.type) {
            case 0:
                // Codes 1401 to 1404 re-place the lanes; 1406 and 1407 reconfigure the buffer with
                // the context padding and 4000; 1405 and all other codes do nothing. Every branch
                // here returns or throws, so control never falls through into the outer default,
                // and any new inner case must do the same.
                switch (code) {
                    case 1401:
                    case 1402:
                    case 1403:
                    case 1404:
                        layoutMotionItems();
                        return;
                    case 1405:
                    default:
                        return;
                    case 1406:
                    case 1407:
                        ItemBuffer itemBuffer = this.buffer;
                        if (itemBuffer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBuffer");
                            throw null;
                        }
                        Config config = this.config;
                        if (config != null) {
                            itemBuffer.configure(((DanmakuContext) config.settings).padding, 4000L);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                            throw null;
                        }
                }
            default:
                // For the fixed type, codes 1502 to 1505 re-place the lanes and 1506 or 1507
                // reconfigure the buffer with 4 and 2000; every other code is ignored.
                switch (code) {
                    case 1501:
                    default:
                        return;
                    case 1502:
                    case 1503:
                    case 1504:
                    case 1505:
                        layoutSlotItems();
                        return;
                    case 1506:
                    case 1507:
                        ItemBuffer fixedBuffer = this.buffer;
                        if (fixedBuffer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBuffer");
                            throw null;
                        }
                        Config fixedConfig = this.config;
                        if (fixedConfig == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                            throw null;
                        }
                        ((AdapterHelper) fixedConfig.helper).getClass();
                        Config currentConfig = this.config;
                        if (currentConfig != null) {
                            ((AdapterHelper) currentConfig.helper).getClass();
                            fixedBuffer.configure(4, 2000L);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                            throw null;
                        }
                }
        }
    }

    @Override
    public final void pushItems(long time, List list) {
        switch (this.type) {
            case 0:
                ItemBuffer itemBuffer = this.buffer;
                if (itemBuffer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBuffer");
                    throw null;
                }
                ((LinkedList) itemBuffer.queue).addAll((ArrayList) list);
                ItemBuffer updatedBuffer = this.buffer;
                if (updatedBuffer != null) {
                    updatedBuffer.update(time);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBuffer");
                    throw null;
                }
            default:
                ItemBuffer fixedBuffer = this.buffer;
                if (fixedBuffer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBuffer");
                    throw null;
                }
                ((LinkedList) fixedBuffer.queue).addAll((ArrayList) list);
                ItemBuffer updatedFixedBuffer = this.buffer;
                if (updatedFixedBuffer != null) {
                    updatedFixedBuffer.update(time);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBuffer");
                    throw null;
                }
        }
    }

    @Override
    public final void recycle(Item item) {
        // Whatever the type, the controller is sent message 1001 with the item's id before the
        // item goes back to the pool, and cachePool must be an ItemSink for the cast to succeed.
        // If controller is unset, the method throws before the cache is touched.
        Intrinsics.checkNotNullParameter(item, "item");
        switch (this.type) {
            case 0:
                DanmakuView2 danmakuView = this.controller;
                if (danmakuView != null) {
                    Pools.SimplePool simplePool = MessagePool.POOL;
                    danmakuView.dispatch(MessagePool.obtain(1001, item.id));
                    ItemCache itemCache = this.cachePool;
                    if (itemCache != null) {
                        ((ItemSink) itemCache).release(item);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mCachePool");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mController");
                throw null;
            default:
                DanmakuView2 fixedView = this.controller;
                if (fixedView != null) {
                    Pools.SimplePool fixedPool = MessagePool.POOL;
                    fixedView.dispatch(MessagePool.obtain(1001, item.id));
                    ItemCache fixedCache = this.cachePool;
                    if (fixedCache != null) {
                        ((ItemSink) fixedCache).release(item);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mCachePool");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mController");
                throw null;
        }
    }

    /**
     * moveItems steps positions and ages, while relayout re-settles the lanes and flushes the
     * buffer. The return value is the visible item count after both.
     */
    @Override
    public final int advance(long time, boolean moveItems, boolean relayout) {
        switch (this.type) {
            case 0:
                ItemBuffer itemBuffer = this.buffer;
                if (itemBuffer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBuffer");
                    throw null;
                }
                // Queued items are handed to an ItemSelector built for this layer, time and mode 1
                // before any lane is stepped.
                itemBuffer.drain(new ItemSelector(this, time, 1));
                this.itemCount = 0;
                Iterator iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    TrackItem trackItem = (TrackItem) iterator.next();
                    int previousCount = this.itemCount;
                    // Each lane times its own frames with the wall clock. The first frame only
                    // records the time and keeps frameDelta at 16. After that, any gap of 14 ms or
                    // more counts as 16, so a 40 ms stall moves items as far as a 16 ms frame,
                    // while a 10 ms gap uses 10.
                    if (trackItem.lastTime < 0) {
                        trackItem.lastTime = System.currentTimeMillis();
                    } else {
                        long currentTimeMillis = System.currentTimeMillis();
                        long delta = currentTimeMillis - trackItem.lastTime;
                        if (delta >= 14) {
                            delta = 16;
                        }
                        trackItem.frameDelta = delta;
                        trackItem.lastTime = currentTimeMillis;
                    }
                    LinkedList linkedList = trackItem.visibleItems;
                    if (moveItems) {
                        Iterator moveIterator = linkedList.iterator();
                        while (moveIterator.hasNext()) {
                            Item item = (Item) moveIterator.next();
                            if (!item.paused) {
                                // x falls by speed times frameDelta: at 0.15 px per ms and 16 ms
                                // the item moves 2.4 px left. Paused items keep both their x and
                                // their elapsed time.
                                item.setX(item.getX() - (trackItem.calcSpeed(item) * trackItem.frameDelta));
                                item.elapsed += trackItem.frameDelta;
                            }
                        }
                        // Removal runs as a second pass after all moves and goes through the
                        // iterator, which avoids ConcurrentModificationException. Each leaving
                        // item is recycled through the lane's layer, which layoutMotionItems sets
                        // to this object.
                        Iterator removeIterator = linkedList.iterator();
                        Intrinsics.checkNotNullExpressionValue(removeIterator, "iterator(...)");
                        while (removeIterator.hasNext()) {
                            Object next = removeIterator.next();
                            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                            Item leaving = (Item) next;
                            // The item has scrolled fully past the left edge.
                            if (leaving.getX() + leaving.width <= 0.0f) {
                                trackItem.layer.recycle(leaving);
                                removeIterator.remove();
                            }
                        }
                    }
                    if (relayout) {
                        trackItem.settleItems();
                    }
                    // previousCount was read before this lane was processed, so the sum adds this
                    // lane's size after its removals.
                    this.itemCount = linkedList.size() + previousCount;
                }
                // The buffer is flushed only on relayout passes, and only after every lane has
                // been settled.
                if (relayout) {
                    ItemBuffer flushBuffer = this.buffer;
                    if (flushBuffer != null) {
                        flushBuffer.flush();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBuffer");
                        throw null;
                    }
                }
                return this.itemCount;
            default:
                ItemBuffer fixedBuffer = this.buffer;
                if (fixedBuffer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBuffer");
                    throw null;
                }
                // Fixed lanes use selector mode 2 with the same layer and time.
                fixedBuffer.drain(new ItemSelector(this, time, 2));
                this.itemCount = 0;
                Iterator fixedIterator = this.items.iterator();
                while (fixedIterator.hasNext()) {
                    FixedTrack fixedTrack = (FixedTrack) fixedIterator.next();
                    int fixedCount = this.itemCount;
                    LinkedList fixedItems = fixedTrack.visibleItems;
                    int added;
                    // The labeled block lets a lane leave early with a count of 0 when moveItems
                    // is set and the lane is empty; on that path refreshItems is not called even
                    // when relayout is set.
                    counted:
                    {
                        if (moveItems) {
                            LinkedList nonEmpty = !fixedItems.isEmpty() ? fixedItems : null;
                            if (nonEmpty == null) {
                                added = 0;
                                break counted;
                            }
                            Item first = (Item) nonEmpty.get(0);
                            if (first == null) {
                                added = 0;
                                break counted;
                            }
                            // Only a lane's first item is aged, and by a fixed 16 per frame rather
                            // than measured time. With the 4000 limit it is recycled after 250
                            // unpaused frames, and then the lane list is emptied.
                            if (!first.paused) {
                                first.elapsed += 16;
                            }
                            long elapsed = first.elapsed;
                            ((AdapterHelper) fixedTrack.config.helper).getClass();
                            // A fixed item stays on screen for 4000 ms.
                            if (elapsed >= 4000) {
                                fixedTrack.ownerLayer.recycle(first);
                                fixedItems.clear();
                            }
                        }
                        if (relayout) {
                            fixedTrack.refreshItems();
                        }
                        // The lane's size is read after any clear and refresh.
                        added = fixedItems.size();
                    }
                    this.itemCount = fixedCount + added;
                }
                if (relayout) {
                    ItemBuffer fixedFlushBuffer = this.buffer;
                    if (fixedFlushBuffer != null) {
                        fixedFlushBuffer.flush();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBuffer");
                        throw null;
                    }
                }
                return this.itemCount;
        }
    }

    /**
     * Brings the lane count to maxLines, then gives each lane the stored width and a y of
     * (textSize + 54) * index + scale. Example: textSize 10 and scale 5 place three lanes at 5, 69
     * and 133.
     */
    public final void layoutMotionItems() {
        Config config = this.config;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
            throw null;
        }
        DanmakuContext danmakuContext = (DanmakuContext) config.settings;
        int maxLines = danmakuContext.maxLines;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
            throw null;
        }
        float textSize = danmakuContext.textSize;
        float scale = danmakuContext.scale;
        LinkedList tracks = this.items;
        if (maxLines > tracks.size()) {
            int missing = maxLines - tracks.size();
            if (1 <= missing) {
                int added = 1;
                while (true) {
                    DanmakuView2 danmakuView = this.controller;
                    if (danmakuView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mController");
                        throw null;
                    }
                    TrackItem trackItem = new TrackItem(danmakuView, this);
                    DanmakuView2 owner = this.controller;
                    if (owner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mController");
                        throw null;
                    }
                    // Each lane added here also goes into the controller's pendingItems, and the
                    // removal branch below takes it out again.
                    owner.pendingItems.add(trackItem);
                    tracks.add(trackItem);
                    if (added == missing) {
                        break;
                    } else {
                        added++;
                    }
                }
            }
        } else if (maxLines < tracks.size()) {
            // Surplus lanes come off the end, so the upper lanes keep their index and y. A
            // negative maxLines asks for more removals than there are lanes, and remove(-1) then
            // throws IndexOutOfBoundsException.
            int surplus = tracks.size() - maxLines;
            if (1 <= surplus) {
                int removed = 1;
                while (true) {
                    TrackItem trackItem = (TrackItem) tracks.remove(tracks.size() - 1);
                    DanmakuView2 owner = this.controller;
                    if (owner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mController");
                        throw null;
                    }
                    Intrinsics.checkNotNull(trackItem);
                    owner.pendingItems.remove(trackItem);
                    if (removed == surplus) {
                        break;
                    } else {
                        removed++;
                    }
                }
            }
        }
        // Width comes from offset, so lanes laid out before any onSizeChanged get a width of 0.
        int width = this.offset;
        int index = 0;
        Iterator iterator = tracks.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // Guards against the index wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Tracks are stacked one 54 px line plus spacing apart.
            ((TrackItem) next).setLayout(width, (textSize + 54.0f) * index + scale);
            index = nextIndex;
        }
    }

    /**
     * Works like layoutMotionItems but always ends with exactly two FixedTrack lanes, placed 72 px
     * apart through place instead of setLayout.
     */
    public final void layoutSlotItems() {
        Config config = this.config;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
            throw null;
        }
        ((AdapterHelper) config.helper).getClass();
        Config secondConfig = this.config;
        if (secondConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
            throw null;
        }
        ((AdapterHelper) secondConfig.helper).getClass();
        Config thirdConfig = this.config;
        if (thirdConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
            throw null;
        }
        ((AdapterHelper) thirdConfig.helper).getClass();
        Config fourthConfig = this.config;
        if (fourthConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
            throw null;
        }
        ((AdapterHelper) fourthConfig.helper).getClass();
        LinkedList tracks = this.items;
        // Missing slots are created and added to pendingItems, and extra ones are dropped from the
        // end and removed from it.
        if (2 > tracks.size()) {
            int missing = 2 - tracks.size();
            if (1 <= missing) {
                int added = 1;
                while (true) {
                    DanmakuView2 danmakuView = this.controller;
                    if (danmakuView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mController");
                        throw null;
                    }
                    FixedTrack fixedTrack = new FixedTrack(danmakuView, this);
                    DanmakuView2 owner = this.controller;
                    if (owner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mController");
                        throw null;
                    }
                    owner.pendingItems.add(fixedTrack);
                    tracks.add(fixedTrack);
                    if (added == missing) {
                        break;
                    } else {
                        added++;
                    }
                }
            }
        } else if (2 < tracks.size()) {
            int surplus = tracks.size() - 2;
            if (1 <= surplus) {
                int removed = 1;
                while (true) {
                    FixedTrack fixedTrack = (FixedTrack) tracks.remove(tracks.size() - 1);
                    DanmakuView2 owner = this.controller;
                    if (owner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mController");
                        throw null;
                    }
                    Intrinsics.checkNotNull(fixedTrack);
                    owner.pendingItems.remove(fixedTrack);
                    if (removed == surplus) {
                        break;
                    } else {
                        removed++;
                    }
                }
            }
        }
        int width = this.offset;
        int index = 0;
        Iterator iterator = tracks.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((FixedTrack) next).place(width, (index * 72.0f) + 0.0f);
            index = nextIndex;
        }
    }
}
