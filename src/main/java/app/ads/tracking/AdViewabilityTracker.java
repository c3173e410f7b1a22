/*
 * Walks a view hierarchy as a visitor callback and builds a JSON tree of view states for ad
 * viewability reporting. traverseView adds each accepted view's state as a child of its parent's
 * JSON. It then either tags that node with the view's ad session ID and stops there, or has the
 * visitable recurse into the children with this tracker as the callback. Root views, pending
 * session IDs, focus flags and the found-ad flag all live in the shared ViewCache. scheduleFlush
 * posts two runnables on the main looper, but only while no pending handler exists.
 */
package app.ads.tracking;

import callbacks.ResultCallback;

import tasks.TaskRunnable;

import viewcheck.ContextUtils;

import jsonutil.WindowBoundsJsonBuilder;

import adslots.AdSlot;

import adviews.ViewCache;

import walker.ViewVisitCallbackAlt;
import walker.ViewVisitable;

import checks.HashUtils;

import billing2.DrmSession;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdViewabilityTracker implements ViewVisitCallbackAlt {

    public final ArrayList trackedViews;
    public long lastTrackTime;

    public final ArrayList pendingViews;
    public final ViewCache viewSessionSets;
    public final DrmSession viewPool;
    public final AdSlot sessionCache;
    public static final TaskRunnable flushRunnable;
    public static final TaskRunnable flushDelayedRunnable;
    /**
     * While this is non-null, scheduleFlush posts nothing.
     */
    public static Handler pendingHandler;
    public static final Handler MAIN_HANDLER;

    public static final AdViewabilityTracker INSTANCE;


    static {
        INSTANCE = new AdViewabilityTracker();
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
        pendingHandler = null;
        flushRunnable = new TaskRunnable(4);
        flushDelayedRunnable = new TaskRunnable(5);
    }

    /**
     * Posts flushRunnable at once and flushDelayedRunnable 200 ms later, both on the same new
     * main-looper handler.
     */
    public static void scheduleFlush() {
        if (pendingHandler == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            pendingHandler = handler;
            handler.post(flushRunnable);
            pendingHandler.postDelayed(flushDelayedRunnable, 200L);
        }
    }

    public AdViewabilityTracker() {
        this.trackedViews = new ArrayList();
        this.pendingViews = new ArrayList();
        this.viewSessionSets = new ViewCache(2);
        this.viewPool = new DrmSession(19);
        this.sessionCache = new AdSlot(new ResultCallback(22), 1);
    }

    @Override
    public final void traverseView(View v, ViewVisitable visitable, JSONObject jsonObject, boolean z) {
        // A view for which findProblem returns anything non-null is left out together with its
        // whole subtree.
        if (ContextUtils.findProblem(v) == null) {
            ViewCache cache = this.viewSessionSets;
            // 1: root view, 2: an ad view was already found, 3: skip the view
            int state;
            // Before an ad view has been found, only views in the root set are visited; once
            // adViewFound is set, every other view is visited too.
            if (((HashSet) cache.rootViews).contains(v)) {
                state = 1;
            } else if (cache.adViewFound) {
                state = 2;
            } else {
                state = 3;
            }
            if (state != 3) {
                boolean condition = false;
                if (state == 1) {
                    condition = true;
                }
                JSONObject object = visitable.getState(v);
                WindowBoundsJsonBuilder.addChild(jsonObject, object);

                HashMap title = (HashMap) cache.sessionIdsByView;
                String adSessionID;
                // An empty map skips the lookup. A found ID is removed so that this map tags the
                // view only once.
                if (title.size() == 0) {
                    adSessionID = null;
                } else {
                    adSessionID = (String) title.get(v);
                    if (adSessionID != null) {
                        title.remove(v);
                    }
                }

                if (adSessionID != null) {
                    WeakHashMap focusMap;
                    Boolean HWF;
                    focusMap = (WeakHashMap) cache.focusByView;
                    try {
                        object.put("adSessionId", adSessionID);
                    } catch (JSONException ignored) {}

                    if (focusMap.containsKey(v)) {
                        focusMap.put(v, Boolean.TRUE);
                        HWF = false;
                    } else HWF = true;
                    try {
                        object.put("hasWindowFocus", HWF);
                    } catch (JSONException ignored) {
                    }
                    // From now on, later non-root views take state 2 instead of being skipped.
                    cache.adViewFound = true;
                } else {
                    HashUtils.check(((HashMap) cache.obstructionsByView).get(v));
                    // Only views without a session ID are descended into, so an ad view's children
                    // are never visited.
                    visitable.visitChildren(v, object, this, condition, z);
                }
            }
        }
    }
}
