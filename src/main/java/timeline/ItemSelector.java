/*
 * Places one buffered item onto a track of the layer held in owner, using one of three placement
 * rules chosen by kind, and reports success as a boolean. Kind 0 and the default branch keep at
 * most one item per track. They pick the track whose shown item has been up longest, preferring an
 * empty one. They refuse while that item is paused or younger than 2000; otherwise they evict it
 * and centre the new item. Kind 1 appends the item at the right edge of the first track that
 * accepts it. Every successful placement stamps time onto the item and dispatches message 1000
 * with the item's id through the owner's controller.
 */
package timeline;

import app.ads2.AppConfigHelper;
import app.ads5.AdapterHelper;
import app.layer.TrackItem;
import app.layer.TrackLayer;

import coroutine.ResultCallback;

import danmaku.DanmakuView2;
import danmaku.MessagePool;

import model.Item;

import lane.Track;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedList;

/** Tries to place a buffered item on a track of its owner; returns whether the item was placed. */
public final class ItemSelector implements ResultCallback {
    /**
     * Selects the branch in invoke. Kind 0 casts owner to TimelineLayer, while 1 and any other
     * value cast it to TrackLayer, so a mismatched owner fails with ClassCastException.
     */
    public final int kind;
    public final Object owner;
    /**
     * Stamped onto the placed item's time field; it plays no part in choosing a track.
     */
    public final long time;

    public ItemSelector(Object keys, long time, int kind) {
        this.kind = kind;
        this.owner = keys;
        this.time = time;
    }

    /**
     * Returns a boxed Boolean. The argument must be a non-null Item and owner must match kind;
     * otherwise the cast or the null check throws before any track is touched.
     */
    @Override
    public final Object invoke(Object keys) {
        boolean result;
        switch (this.kind) {
            case 0:
                Item item = (Item) keys;
                TimelineLayer timelineLayer = (TimelineLayer) this.owner;
                Intrinsics.checkNotNullParameter(timelineLayer, "this$0");
                Intrinsics.checkNotNullParameter(item, "it");
                // Tracks are searched last to first; an empty track counts as Long.MAX_VALUE and wins
                Iterator iterator = CollectionsKt.asReversed(timelineLayer.tracks).iterator();
                // This is a max-by over getStartTime with a strict comparison, so on ties the
                // first track visited wins, which is the last one in list order. Example: for
                // tracks [A empty, B at 3000], the reversed walk sees B (3000) then A (MAX), and A
                // is chosen.
                Object maxOrNull = !iterator.hasNext() ? null : iterator.next();
                if (iterator.hasNext()) {
                    long start = ((TimelineTrack) maxOrNull).getStartTime();
                    do {
                        Object next = iterator.next();
                        long start2 = ((TimelineTrack) next).getStartTime();
                        if (start < start2) {
                            long j10 = start2;
                            maxOrNull = next;
                            start = j10;
                        }
                    } while (iterator.hasNext());
                }
                TimelineTrack track2 = (TimelineTrack) maxOrNull;
                result = false;
                // With no tracks at all, track2 stays null and the item is refused.
                if (track2 != null) {
                    LinkedList linkedList = track2.items;
                    LinkedList nonEmpty = linkedList.isEmpty() ? null : linkedList;
                    Item shown = nonEmpty != null ? (Item) nonEmpty.get(0) : null;
                    if (shown != null) {
                        // A paused shown item blocks placement even if it is past the threshold.
                        if (shown.paused) {
                            return result;
                        }
                        long elapsed = shown.elapsed;
                        ((AppConfigHelper) track2.config.appConfig).getClass();
                        // the shown item is replaced only once it has been shown for 2000
                        if (elapsed < 2000L) {
                            return result;
                        }
                        // The evicted item is taken off the track list first and then handed to
                        // the track's layer for removal.
                        linkedList.clear();
                        track2.layer.removeItem(shown);
                    }
                    // Centred horizontally: a track width of 1080 and an item width of 280 give x
                    // = 400.
                    item.setX((track2.width - item.width) / 2);
                    item.setY(track2.y);
                    item.time = this.time;
                    // After this step the track holds only the new item.
                    linkedList.clear();
                    linkedList.add(item);
                    DanmakuView2 danmakuView2 = timelineLayer.controller;
                    if (danmakuView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mController");
                        throw null;
                    }
                    // Dispatched only after the item is already in the track list, so an unset
                    // controller throws with the item already placed.
                    danmakuView2.dispatch(MessagePool.obtain(1000, item.id));
                    result = true;
                }
                return result;
            case 1:
                Item item2 = (Item) keys;
                TrackLayer trackLayer = (TrackLayer) this.owner;
                Intrinsics.checkNotNullParameter(trackLayer, "this$0");
                Intrinsics.checkNotNullParameter(item2, "it");
                // The item goes on the first track whose rightmost item lets it follow
                Iterator it = trackLayer.items.iterator();
                while (it.hasNext()) {
                    TrackItem trackItem = (TrackItem) it.next();
                    trackItem.getClass();
                    LinkedList linkedList2 = trackItem.items;
                    Iterator it2 = linkedList2.iterator();
                    Item item3 = null;
                    Item rightmost;
                    if (!it2.hasNext()) {
                        rightmost = null;
                    } else {
                        // Finds the item with the largest right edge, x + width; on ties, the
                        // first in list order is kept. Example: items spanning 100..300 and
                        // 250..500 make the second one the rightmost.
                        Object next2 = it2.next();
                        if (!it2.hasNext()) {
                            rightmost = (Item) next2;
                        } else {
                            Item obj = (Item) next2;
                            float n10 = obj.getX() + obj.width;
                            do {
                                Object next3 = it2.next();
                                Item item4 = (Item) next3;
                                float n11 = item4.getX() + item4.width;
                                if (Float.compare(n10, n11) < 0) {
                                    obj = item4;
                                    n10 = n11;
                                }
                            } while (it2.hasNext());
                            rightmost = obj;
                        }
                    }
                    Item item5 = rightmost;
                    if (item5 != null) {
                        // canMerge decides whether item2 may follow the rightmost item. True
                        // clears item5, so control falls through to placement; false keeps it and
                        // moves on to the next track. An empty track, where rightmost is null,
                        // always takes the item.
                        if (trackItem.canMerge(item5, item2)) {
                            item5 = item3;
                        }
                        if (item5 != null) {
                            continue;
                        }
                    }
                    // Unlike the other kinds, the item starts at the track's right edge (x = track
                    // width) instead of being centred, and it is appended behind any items already
                    // on the track.
                    item2.setX(trackItem.width);
                    item2.setY(trackItem.y);
                    item2.time = this.time;
                    linkedList2.add(item2);
                    DanmakuView2 danmakuView22 = trackLayer.controller;
                    if (danmakuView22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mController");
                        throw null;
                    }
                    danmakuView22.dispatch(MessagePool.obtain(1000, item2.id));
                    result = true;
                    return result;
                }
                // Reached when every track refused or the layer has no tracks.
                result = false;
                return result;
            default:
                Item item6 = (Item) keys;
                TrackLayer trackLayer2 = (TrackLayer) this.owner;
                Intrinsics.checkNotNullParameter(trackLayer2, "this$0");
                Intrinsics.checkNotNullParameter(item6, "it");
                // Same placement as kind 0, over the tracks in their own order
                Iterator it3 = trackLayer2.items.iterator();
                // Here ties keep the first track in forward order, the reverse of the tie rule in
                // kind 0.
                Object maxOrNull4 = !it3.hasNext() ? null : it3.next();
                if (it3.hasNext()) {
                    long start4 = ((Track) maxOrNull4).getStartTime();
                    do {
                        Object next4 = it3.next();
                        long start5 = ((Track) next4).getStartTime();
                        if (start4 < start5) {
                            long j11 = start5;
                            maxOrNull4 = next4;
                            start4 = j11;
                        }
                    } while (it3.hasNext());
                }
                Track track3 = (Track) maxOrNull4;
                result = false;
                if (track3 != null) {
                    LinkedList linkedList3 = track3.items;
                    LinkedList nonEmpty3 = linkedList3.isEmpty() ? null : linkedList3;
                    Item shown3 = nonEmpty3 != null ? (Item) nonEmpty3.get(0) : null;
                    if (shown3 != null) {
                        if (shown3.paused) {
                            return result;
                        }
                        long elapsed3 = shown3.elapsed;
                        ((AdapterHelper) track3.config.adapterHelper).getClass();
                        // Same 2000 threshold as kind 0, but this branch reads its config from
                        // adapterHelper, which must be non-null here.
                        if (elapsed3 < 2000L) {
                            return result;
                        }
                        linkedList3.clear();
                        track3.layer.removeItem(shown3);
                    }
                    item6.setX((track3.width - item6.width) / 2);
                    item6.setY(track3.y);
                    item6.time = this.time;
                    linkedList3.clear();
                    linkedList3.add(item6);
                    DanmakuView2 danmakuView23 = trackLayer2.controller;
                    if (danmakuView23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mController");
                        throw null;
                    }
                    danmakuView23.dispatch(MessagePool.obtain(1000, item6.id));
                    result = true;
                }
                return result;
        }
    }
}
