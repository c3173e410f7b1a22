/*
 * Runs a layer that keeps two bottom-anchored tracks, each showing at most one centred item at a
 * time. Items enter the buffer through addItems. Each update call lets the buffer offer them to an
 * ItemSelector of kind 0, ages every shown item by 16, removes items that reach 4000, and totals
 * what is visible. Removal dispatches message 1001 through the controller and recycles the item
 * into the cache pool. The controller, config, buffer and cache pool are assigned from outside and
 * must be set before any method that reads them, or an UninitializedPropertyAccessException is
 * thrown.
 */
package timeline;

import android.view.MotionEvent;

import app.ads2.AppConfigHelper;

import danmaku.DanmakuView2;
import danmaku.MessagePool;
import danmaku.OnEventListener;

import settings.Config;

import bucket.ItemBucket;

import buffer.ItemBuffer;
import buffer.ItemCache;
import buffer.ItemSink;

import model.Item;

import track.Track;

import touch.Touchable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class TimelineLayer implements ItemBucket, Touchable, OnEventListener {
    public DanmakuView2 controller;
    public ItemCache cachePool;
    public int height;
    public ItemBuffer buffer;
    public Config config;
    /**
     * After layoutTracks this list is ordered top to bottom. findTrack relies on that order, and
     * ItemSelector kind 0 walks it in reverse.
     */
    public final LinkedList tracks = new LinkedList();
    /**
     * Total item count across tracks from the last update call; reset at the start of each update.
     */
    public int visibleCount;
    /**
     * Reused by getVisibleItems, so the list a caller receives is cleared and refilled on the next
     * call.
     */
    public final LinkedList visibleItems = new LinkedList();
    public int width;

    /**
     * Needs config and controller to be set. It runs on every size change and on some events. Only
     * missing or surplus tracks are created or dropped; the remaining tracks keep their items and
     * are just repositioned.
     */
    public final void layoutTracks() {
        Config config = this.config;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
            throw null;
        }
        ((AppConfigHelper) config.appConfig).getClass();
        config = this.config;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
            throw null;
        }
        ((AppConfigHelper) config.appConfig).getClass();
        config = this.config;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
            throw null;
        }
        ((AppConfigHelper) config.appConfig).getClass();
        config = this.config;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
            throw null;
        }
        ((AppConfigHelper) config.appConfig).getClass();
        LinkedList linkedList = this.tracks;
        // Keep exactly two tracks: new ones go in front, surplus ones are taken from the front
        int size = linkedList.size();
        if (2 > size) {
            int missing = 2 - linkedList.size();
            for (int i10 = 1; i10 <= missing; i10++) {
                DanmakuView2 danmakuView2 = this.controller;
                if (danmakuView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mController");
                    throw null;
                }
                TimelineTrack timelineTrack = new TimelineTrack(danmakuView2, this);
                DanmakuView2 danmakuView22 = this.controller;
                if (danmakuView22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mController");
                    throw null;
                }
                // Each new track is registered in the controller's pendingItems, and each dropped
                // track is removed from it below, keeping the two lists in step.
                danmakuView22.pendingItems.add(timelineTrack);
                linkedList.add(0, timelineTrack);
            }
        } else if (2 < linkedList.size()) {
            int surplus = linkedList.size() - 2;
            for (int i11 = 1; i11 <= surplus; i11++) {
                TimelineTrack timelineTrack2 = (TimelineTrack) linkedList.remove(0);
                DanmakuView2 danmakuView23 = this.controller;
                if (danmakuView23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mController");
                    throw null;
                }
                Intrinsics.checkNotNull(timelineTrack2);
                danmakuView23.pendingItems.remove(timelineTrack2);
            }
        }
        // Tracks are stacked upwards from the bottom edge, 72 apart
        int i12 = 0;
        for (Object obj : linkedList) {
            int i13 = i12 + 1;
            if (i12 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TimelineTrack timelineTrack3 = (TimelineTrack) obj;
            // Index 0 is the highest track. With height 1000 and two tracks, i = 0 gives 1000 - 18
            // - 72 - 54 = 856 and i = 1 gives 1000 - 18 - 54 = 928. Each track is 54 tall, so the
            // bottom track ends 18 above the edge and an 18 gap separates the two.
            float top = this.height - 18.0f - (linkedList.size() - i12 - 1) * 72.0f - 54.0f;
            timelineTrack3.setPosition(this.width, top);
            i12 = i13;
        }
    }

    /**
     * Walks the tracks top to bottom and stops at the first whose bottom edge is at or below the
     * touch. That track is returned only if the touch is also at or below its top and onTouch
     * accepts the event. Example with tracks at 856..910 and 928..982: y = 920 passes the first,
     * stops at the second, lies above 928 and yields null; y = 930 goes to the second track's
     * onTouch.
     */
    @Override
    public final Track findTrack(MotionEvent motionEvent) {
        float y10;
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        Iterator it = this.tracks.iterator();
        while (it.hasNext()) {
            TimelineTrack timelineTrack = (TimelineTrack) it.next();
            y10 = motionEvent.getY();
            float f10 = timelineTrack.height;
            float f11 = timelineTrack.y;
            if (y10 <= f11 + f10) {
                if (y10 >= f11 && timelineTrack.onTouch(motionEvent)) {
                    return timelineTrack;
                }
                break;
            }
        }
        return null;
    }

    @Override
    public final void removeItem(Item item) {
        // Dispatches 1001 before recycling, so if the cache pool is unset the removal message has
        // already been sent when the exception is thrown.
        Intrinsics.checkNotNullParameter(item, "item");
        DanmakuView2 danmakuView2 = this.controller;
        if (danmakuView2 != null) {
            danmakuView2.dispatch(MessagePool.obtain(1001, item.id));
            ItemCache itemCache = this.cachePool;
            if (itemCache != null) {
                ((ItemSink) itemCache).recycle(item);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mCachePool");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("mController");
        throw null;
    }

    @Override
    public final int getPriority() {
        return 1200;
    }

    @Override
    public final void clear() {
        // Tracks are cleared before the buffer is checked, so an unset buffer still leaves the
        // tracks emptied before the exception is thrown.
        Iterator it = this.tracks.iterator();
        while (it.hasNext()) {
            ((TimelineTrack) it.next()).clear();
        }
        ItemBuffer itemBuffer = this.buffer;
        if (itemBuffer != null) {
            ((LinkedList) itemBuffer.items).clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBuffer");
            throw null;
        }
    }

    @Override
    public final List getVisibleItems() {
        // Items are collected track by track, in track order.
        LinkedList linkedList = this.visibleItems;
        linkedList.clear();
        Iterator it = this.tracks.iterator();
        while (it.hasNext()) {
            linkedList.addAll(((TimelineTrack) it.next()).items);
        }
        return linkedList;
    }

    @Override
    public final void onSizeChanged(int i10, int i11) {
        this.width = i10;
        this.height = i11;
        // Width and height are stored first because layoutTracks reads them.
        layoutTracks();
    }

    @Override
    public final int update(long j10, boolean z10, boolean z11) {
        ItemBuffer itemBuffer = this.buffer;
        if (itemBuffer != null) {
            // Placement comes before ageing, so an item placed in this call already gains 16 in
            // the same call when z10 is set. The j10 value only stamps placed items; the age step
            // is a fixed 16 regardless of j10.
            itemBuffer.consume(new ItemSelector(this, j10, 0));
            this.visibleCount = 0;
            Iterator it = this.tracks.iterator();
            while (it.hasNext()) {
                TimelineTrack timelineTrack = (TimelineTrack) it.next();
                int count = this.visibleCount;
                LinkedList linkedList = timelineTrack.items;
                int size;
                counted: {
                    if (z10) {
                        LinkedList nonEmpty = linkedList.isEmpty() ? null : linkedList;
                        Item shown = nonEmpty != null ? (Item) nonEmpty.get(0) : null;
                        // An empty track adds 0 and skips updateItems, even when z11 is set.
                        if (shown == null) {
                            size = 0;
                            break counted;
                        }
                        // the display time only runs while the item is not paused
                        if (!shown.paused) {
                            // Ageing counts calls, not real time: 125 calls reach the 2000 at
                            // which ItemSelector may replace the item, and 250 calls reach the
                            // 4000 that removes it.
                            shown.elapsed += 16L;
                        }
                        long elapsed = shown.elapsed;
                        ((AppConfigHelper) timelineTrack.config.appConfig).getClass();
                        if (elapsed >= 4000L) {
                            // The layer removes the item before the list is cleared; the track is
                            // then empty and counts 0.
                            timelineTrack.layer.removeItem(shown);
                            linkedList.clear();
                        }
                    }
                    if (z11) {
                        // When z11 is set, config and position are re-applied to the track's
                        // items.
                        timelineTrack.updateItems();
                    }
                    size = linkedList.size();
                }
                this.visibleCount = count + size;
            }
            if (z11) {
                ItemBuffer itemBuffer2 = this.buffer;
                if (itemBuffer2 != null) {
                    // The buffer is trimmed after placement and counting, and only on calls with
                    // z11 set.
                    itemBuffer2.trim();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBuffer");
                    throw null;
                }
            }
            return this.visibleCount;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBuffer");
        throw null;
    }

    @Override
    public final int getLayerType() {
        return 1003;
    }

    @Override
    public final void onEvent(int i10) {
        // Codes 1602 to 1605 rebuild the layout, and 1606 to 1607 reset the buffer limit to (4,
        // 2000); any other code is ignored.
        if (1602 <= i10) {
            if (1603 >= i10) {
                layoutTracks();
            } else if (1604 <= i10) {
                if (1605 >= i10) {
                    layoutTracks();
                } else if (1606 <= i10) {
                    if (1607 >= i10) {
                        // The buffer is checked before config, so when both are unset the buffer
                        // is the one reported.
                        ItemBuffer itemBuffer = this.buffer;
                        if (itemBuffer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBuffer");
                            throw null;
                        }
                        Config config = this.config;
                        if (config != null) {
                            ((AppConfigHelper) config.appConfig).getClass();
                            config = this.config;
                            if (config != null) {
                                ((AppConfigHelper) config.appConfig).getClass();
                                itemBuffer.setLimit(4, 2000L);
                                return;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                        throw null;
                    }
                }
            }
        }
    }

    @Override
    public final void addItems(long j10, List list) {
        ItemBuffer itemBuffer = this.buffer;
        if (itemBuffer != null) {
            ((LinkedList) itemBuffer.items).addAll((ArrayList) list);
            ItemBuffer itemBuffer2 = this.buffer;
            if (itemBuffer2 != null) {
                itemBuffer2.advance(j10);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBuffer");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBuffer");
            throw null;
        }
    }
}
