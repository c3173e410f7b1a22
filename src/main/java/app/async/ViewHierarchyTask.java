/*
 * Serializes a view-hierarchy JSONObject off the main thread and, on completion, pushes the string
 * through JsBridge to the web views of tracked sessions named in sourceIds, then lets the base
 * class start the next queued task. Mode 0 always sends the full JSON and marks each reached
 * holder with state 3, reaching it only once. Other modes first compare against the holder's
 * lastState, return null when nothing changed so nothing is sent, and mark reached holders with
 * state 2.
 */
package app.async;

import monitor.JsBridge;
import monitor.SessionRegistry;

import tracking.TrackedSession;

import web.WebViewHolder;
import store.FileLocator;

import json.BoundsJsonBuilder;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class ViewHierarchyTask extends ResultTask {
    public final HashSet sourceIds;
    public final JSONObject json;
    /**
     * Snapshot time; a session's holder receives the result only if this is at or after its
     * createdAt, e.g. timestamp 900 skips a holder created at 1000.
     */
    public final long timestamp;
    public final int mode;

    public ViewHierarchyTask(FileLocator holder, HashSet views, JSONObject json, long timestamp, int mode) {
        super(holder);
        this.mode = mode;
        // Copied, so later changes to the caller's set do not alter which sessions receive this
        // result.
        sourceIds = new HashSet(views);
        this.json = json;
        this.timestamp = timestamp;
    }

    @Override
    public final void dispatchResult(String hierarchy) {
        switch (mode) {
            case 0: {
                JsBridge core = JsBridge.instance;
                long time = this.timestamp;
                HashSet views = this.sourceIds;
                SessionRegistry registry = SessionRegistry.instance;
                if (registry != null) {
                    for (Iterator iterator = Collections.unmodifiableCollection(registry.sessions).iterator(); iterator.hasNext();) {
                        TrackedSession view = (TrackedSession) iterator.next();
                        if (views.contains(view.id)) {
                            WebViewHolder holder = view.holder;
                            // State 3 marks the holder as already served by mode 0, so a later
                            // mode-0 result is not sent to it again.
                            if (time >= holder.createdAt && holder.hierarchyState != 3) {
                                holder.hierarchyState = 3;
                                core.callJs(holder.getWebView(), "setNativeViewHierarchy", hierarchy, holder.sessionId);
                            }
                        }
                    }
                }
                // Runs whether or not any session was reached, so the callback queue always
                // advances.
                super.dispatchResult(hierarchy);
            } break;
            default: {
                // A null result means the JSON matched lastState, so no push is made but the queue
                // still advances below.
                if (!TextUtils.isEmpty(hierarchy)) {
                    JsBridge core = JsBridge.instance;
                    long time = this.timestamp;
                    HashSet views = this.sourceIds;
                    SessionRegistry registry = SessionRegistry.instance;
                    if (registry != null) {
                        for (Iterator iterator = Collections.unmodifiableCollection(registry.sessions).iterator(); iterator.hasNext();) {
                            TrackedSession view = (TrackedSession) iterator.next();
                            if (views.contains(view.id)) {
                                WebViewHolder holder = view.holder;
                                if (time >= holder.createdAt) {
                                    holder.hierarchyState = 2;
                                    core.callJs(holder.getWebView(), "setNativeViewHierarchy", hierarchy, holder.sessionId);
                                }
                            }
                        }
                    }
                }
                super.dispatchResult(hierarchy);
            } break;
        }
    }

    @Override
    public final Object doInBackground(Object[] objs) {
        switch (mode) {
            case 0: {
                return this.json.toString();
            }
            default: {
                // Comparison baseline shared through the holder; ClearCacheTask sets it back to
                // null.
                JSONObject layout = (JSONObject) super.holder.lastState;
                JSONObject jsonObject = this.json;
                String result;
                if (BoundsJsonBuilder.jsonEquals(jsonObject, layout)) {
                    result = null;
                } else {
                    // Stored before returning, so the next task in this mode compares against this
                    // snapshot.
                    super.holder.lastState = jsonObject;
                    result = jsonObject.toString();
                }
                return result;
            }
        }
    }

    @Override
    public final void onPostExecute(Object s) {
        switch (mode) {
            case 0: {
                this.dispatchResult((String) s);
            } break;
            default: {
                this.dispatchResult((String) s);
            } break;
        }
    }
}
