package danmaku;

import app.callback.CommentIdFilter;

import app.callback.RandomStreetViewHolder;

import app.handler.MultiHandler;

/* set aside until the build holds what it needs (an internal of the danmaku engine, which no registry here serves: its pools and display settings, merged by the minifier into app.widget.ads.MultiTypeHandler):
import app.widget.ads.MultiTypeHandler;
*/

import cache.ItemBucket;

import cache.ItemCache;

import kotlin.collections.CollectionsKt;

import comments.Comment;

import items.DanmakuItem;

import items.ItemTimeline;

import settings.Config;

import android.view.View;

import androidx.core.util.Pools;

import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity;
import com.live.earth.map.cam.street.view.bean.CommentsBean;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class DanmakuView2 implements OnEventListener {
    /* set aside until the build holds what it needs (an internal of the danmaku engine, which no registry here serves: its pools and display settings, merged by the minifier into app.widget.ads.MultiTypeHandler):
    public final MultiTypeHandler bitmapPool;
    */
    public final ItemCache cache;
    public final ItemTimeline clock;
    public final Config config;
    public final boolean enabled;
    public boolean running;
    /* set aside until the build holds what it needs (an internal of the danmaku engine, which no registry here serves: its pools and display settings, merged by the minifier into app.widget.ads.MultiTypeHandler):
    public final MultiTypeHandler textPool;
    */
    public MultiHandler timer;
    public final View view;
    public final ArrayList pendingItems = new ArrayList();
    public final ArrayList activeItems = new ArrayList();

    public DanmakuView2(View view) {
        Intrinsics.checkNotNullParameter(view, "mDanmakuView");
        this.view = view;
        Config config = new Config();
        config.setListener(this);
        this.config = config;
        this.cache = new ItemCache(this);
        this.clock = new ItemTimeline(this);
        /* set aside until the build holds what it needs (an internal of the danmaku engine, which no registry here serves: its pools and display settings, merged by the minifier into app.widget.ads.MultiTypeHandler):
        this.textPool = new MultiTypeHandler(13, false);
        */
        /* set aside until the build holds what it needs (an internal of the danmaku engine, which no registry here serves: its pools and display settings, merged by the minifier into app.widget.ads.MultiTypeHandler):
        this.bitmapPool = new MultiTypeHandler(config);
        */
        this.enabled = true;
        this.pendingItems.add(this);
    }

    public final void addItem(DanmakuItem danmakuItem) {
        Intrinsics.checkNotNullParameter(danmakuItem, "data");
        this.clock.pending.add(danmakuItem);
        /* set aside until the build holds what it needs (an internal of the danmaku engine, which no registry here serves: its pools and display settings, merged by the minifier into app.widget.ads.MultiTypeHandler):
        ((MultiTypeHandler) this.config.delegate).getClass();
        */
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.postInvalidateOnAnimation();
    }

    public final void dispatch(Message2 message2) {
        for (RandomStreetViewHolder holder : (ArrayList<RandomStreetViewHolder>) this.activeItems) {
            byte[] encoded = {};
            byte[] key = {};
            int i = 0;
            int k = 0;
            while (i < 5 && i < encoded.length) {
                if (k >= 8) {
                    k = 0;
                }
                encoded[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            if (message2.what == 1001) {
                RandomStreetViewActivity activity = holder.activity;
                if (!activity.queuedComments.isEmpty()) {
                    DanmakuItem data = message2.data;
                    ArrayList queued = activity.queuedComments;
                    // once the last queued comment is shown, drop known ones and re-add the rest
                    if (Intrinsics.areEqual(data, CollectionsKt.lastOrNull(queued))) {
                        ArrayList comments = activity.comments;
                        int capacity = CollectionsKt.collectionSizeOrDefault(comments, 10);
                        ArrayList ids = new ArrayList<>(capacity);
                        for (CommentsBean bean : (ArrayList<CommentsBean>) comments) {
                            ids.add(Integer.valueOf(bean.getId()));
                        }
                        Set idSet = CollectionsKt.toSet(ids);
                        CollectionsKt.removeAll(queued, new CommentIdFilter(idSet, 1));
                        for (Comment comment : (ArrayList<Comment>) queued) {
                            DanmakuView2 danmakuView = activity.danmakuView;
                            if (danmakuView != null) {
                                danmakuView.addItem(comment);
                                continue;
                            }
                            byte[] encodedName = {};
                            byte[] nameKey = {};
                            int j = 0;
                            int n = 0;
                            while (j < 11 && j < encodedName.length) {
                                if (n >= 8) {
                                    n = 0;
                                }
                                encodedName[j] ^= nameKey[n];
                                j++;
                                n++;
                            }
                            Charset nameCharset = StandardCharsets.UTF_8;
                            Intrinsics.throwUninitializedPropertyAccessException(new String(encodedName, nameCharset));
                            throw null;
                        }
                    }
                }
            }
        }
        Pools.SimplePool simplePool = MessagePool.POOL;
        message2.what = 0;
        message2.data = null;
        try {
            MessagePool.POOL.release(message2);
        } catch (IllegalStateException e) {
            // already in the pool
        }
    }

    public final void start(long position) {
        if (this.running) {
            return;
        }
        this.running = true;
        ItemTimeline itemTimeline = this.clock;
        itemTimeline.started = true;
        int i = 0;
        itemTimeline.cursor = 0;
        itemTimeline.baseTime = Math.max(0L, position);
        itemTimeline.startWallTime = System.currentTimeMillis();
        itemTimeline.pausedTime = itemTimeline.baseTime;
        for (Object next : itemTimeline.items) {
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((DanmakuItem) next).getClass();
            // an item's time is always 0 here
            if (0L >= position) {
                break;
            }
            itemTimeline.cursor = nextIndex;
            i = nextIndex;
        }
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.postInvalidateOnAnimation();
    }

    public final void reset() {
        this.running = false;
        ItemTimeline itemTimeline = this.clock;
        itemTimeline.started = false;
        itemTimeline.items.clear();
        itemTimeline.drawing.clear();
        itemTimeline.pending.clear();
        itemTimeline.cursor = 0;
        itemTimeline.baseTime = 0L;
        itemTimeline.startWallTime = 0L;
        itemTimeline.pausedTime = 0L;
        Iterator it = this.cache.buckets.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            ((ItemBucket) it.next()).clear();
        }
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.postInvalidateOnAnimation();
    }

    @Override // danmaku.OnEventListener
    public final void onEvent(int type) {
        View view = this.view;
        Config config = this.config;
        ItemTimeline itemTimeline = this.clock;
        switch (type) {
            case 1100:
                /* set aside until the build holds what it needs (an internal of the danmaku engine, which no registry here serves: its pools and display settings, merged by the minifier into app.widget.ads.MultiTypeHandler):
                ((MultiTypeHandler) config.delegate).getClass();
                */
                view.setAlpha(255 / 255.0f);
                break;
            case 1101:
                itemTimeline.baseTime = itemTimeline.pausedTime;
                itemTimeline.startWallTime = System.currentTimeMillis();
                break;
            case 1103:
                /* set aside until the build holds what it needs (an internal of the danmaku engine, which no registry here serves: its pools and display settings, merged by the minifier into app.widget.ads.MultiTypeHandler):
                ((MultiTypeHandler) config.delegate).getClass();
                */
                break;
            case 1104:
                /* set aside until the build holds what it needs (an internal of the danmaku engine, which no registry here serves: its pools and display settings, merged by the minifier into app.widget.ads.MultiTypeHandler):
                ((MultiTypeHandler) config.delegate).getClass();
                */
                break;
            case 1200:
                long now = itemTimeline.currentTime();
                boolean running = this.running;
                this.cache.update(now, running, true);
                break;
            default:
                break;
        }
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.postInvalidateOnAnimation();
    }
}
