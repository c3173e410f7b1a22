/*
 * Parses a JSON response body and reports the outcome, with the constructor used choosing the
 * path. The RequestTarget constructor sets type 0, which reads a count wrapper and calls the
 * ListCallback directly on the running thread. The DrmSession constructor sets type 1, which reads
 * a wrapper whose data string holds a list. Type 1 posts every outcome as a runnable to the
 * session's handler: invalid JSON, a null parse, a failure, a success or an exception. Dispatcher
 * code therefore runs on that handler's thread.
 */
package com.live.earth.map.cam.street.view.utils.net;

import app.dispatch4.MultiTaskRunnable;

import app.maputils.StringResultListener;

import listener.ListCallback;

import request.RequestTarget;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONValidator;
import com.live.earth.map.cam.street.view.bean.FavoriteCountNetBean;
import com.live.earth.map.cam.street.view.bean.VideoOperatorCountBean;
import com.live.earth.map.cam.street.view.bean.response.BaseCountResponse;
import com.live.earth.map.cam.street.view.bean.response.FamousBaseResponse;

import java.util.Collections;
import java.util.List;

import billing2.DrmSession;

import app.callback2.CallbackDispatcher;

import listener.CallbackRunnable;

import listener.ExceptionRunnable;

import listener.HandlerHolder;

import codec.StringDecoder;

public final class ResponseParseTask implements Runnable {
    public final int type;
    /**
     * Holds either the RequestTarget or the DrmSession. Only the type-1 path reads it, casting it
     * back to DrmSession.
     */
    public final StringResultListener source;
    public final String body;
    public final ListCallback callback;

    public ResponseParseTask(RequestTarget requestTarget, String body, ListCallback callback) {
        this.type = 0;
        this.source = requestTarget;
        this.body = body;
        this.callback = callback;
    }

    public ResponseParseTask(DrmSession session, CallbackDispatcher dispatcher, String body) {
        this.type = 1;
        this.source = session;
        this.callback = dispatcher;
        this.body = body;
    }

    @Override
    public final void run() {
        StringResultListener listener = this.source;
        String json = this.body;
        ListCallback listCallback = this.callback;
        switch (this.type) {
            case 0:
                if (JSONValidator.from(json).validate()) {
                    BaseCountResponse<VideoOperatorCountBean> groupErrorRate = JSON.parseObject(json, new HttpUtils$13$1());
                    if (groupErrorRate != null) {
                        // Success also requires non-null data, so a successful response with no
                        // data is reported as an error.
                        if (groupErrorRate.getSuccess() && groupErrorRate.getData() != null) {
                            listCallback.onSuccess(groupErrorRate.getData());
                            return;
                        }
                        groupErrorRate.getMessage();

                        listCallback.onError();
                        return;
                    }
                    return;
                }
                return;
            default:
                Handler handler = ((HandlerHolder) ((DrmSession) listener).handlerHolder).handler;
                try {
                    if (!JSONValidator.from(json).validate()) {
                        // Invalid JSON is posted as a CallbackRunnable with 0, and a null parse
                        // result below with 1, so the dispatcher can tell the two cases apart.
                        handler.post(new CallbackRunnable((CallbackDispatcher) listCallback, 0 ));
                        return;
                    }
                    FamousBaseResponse<String> bean = (FamousBaseResponse) JSON.parseObject(json, new HttpUtils$7());
                    if (bean == null || !bean.getSuccess()) {
                        if (bean != null) {
                            // Task kind 29 carries the whole failed response, while kind 28 below
                            // carries the parsed list.
                            handler.post(new MultiTaskRunnable(29, (CallbackDispatcher) listCallback, bean)
                            );
                        } else {
                            handler.post(new CallbackRunnable((CallbackDispatcher) listCallback, 1
                            ));
                        }
                    } else {
                        // A null or empty data string skips the second parse. Either way the
                        // dispatcher receives an empty list rather than null: data "" gives
                        // Collections.emptyList().
                        final List<FavoriteCountNetBean> jsonList = bean.getData() != null && !bean.getData().isEmpty() ? (List) JSON.parseObject(bean.getData(), new HttpUtils$8()) : null;
                        List arrayList = jsonList == null ? Collections.emptyList() : jsonList;
                        handler.post(new MultiTaskRunnable(28, (CallbackDispatcher) listCallback, arrayList)
                        );
                    }
                } catch (Exception exception) {
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    // Any exception from parsing is posted to the dispatcher through
                    // ExceptionRunnable instead of being thrown on the running thread.
                    handler.post(new ExceptionRunnable(0, (CallbackDispatcher) listCallback, exception));
                    return;
                }
                return;
        }
    }
}
