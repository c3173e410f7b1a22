package app.callback;

/* set aside until the build holds what it needs (an internal of ExoPlayer's DRM and codec queue and of the countdown view under minified names (com.google.android.exoplayer2.drm.a_2, app.media.CodecWrapper, countdownview.CountdownView), which no registry here serves; the players' controls for cases 1 and 2, set aside below):
import app.countdown.CountdownDigits;
import app.countdown.CountdownState;
import app.media.BufferRequest;
import app.media.CodecWrapper;
import app.canvas.CanvasView;
import app.player.ui.StreetViewPlayerControls;
import app.player.ui.YoutubeControls;
import app.drm.DrmConstants;
import app.drm.ListenerRegistry;
import app.drm.event.DrmEvent;
import app.drm.listener.SessionListener;
import app.util.collect.ImmutableList;
import app.util.collect.ImmutableListIterator;
import log.Logger2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.drm.a_2;
import com.google.android.exoplayer2.drm.b_2;
import com.live.earth.map.cam.street.countdownview.CountdownView;
import com.live.earth.map.cam.street.view.activity.StreetViewOldActivity;
import com.live.earth.map.cam.street.view.bean.SceneryBean;
import com.live.earth.map.cam.street.view.activity.famous.CheckInStreetViewActivity;
*/
import app.database.migration.Analytics;
import com.live.earth.map.cam.street.view.activity.street.StreetViewActivity;
import com.live.earth.map.cam.street.view.databinding.ActivityStreetViewBinding;

import android.graphics.Canvas;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Pair;
import android.view.View;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Handler shared by several screens and components; {@link #kind} selects
 * which target type and message handling applies.
 */
public final class DispatchHandler extends Handler {
    public Object target;
    public final int kind;

    public DispatchHandler(Looper looper) {
        super(looper);
        this.kind = 5;
    }

    public DispatchHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    /* set aside until the build holds what it needs (an SDK internal under its minified name (app.countdown.CountdownState, of the countdown view), which no registry here serves):
    public DispatchHandler(CountdownState state) {
        super();
        this.kind = 6;
        this.target = state;
    }
    */

    /* set aside until the build holds what it needs (an internal of ExoPlayer (its async codec queue, app.media.CodecWrapper) and of the countdown view (cv.digits), which no registry here serves):
    private final void tickCountdown(Message msg) {
        synchronized (target) {
            if (((CountdownState)this.target).cancelled) {
                return;
            }
            long remaining = ((CountdownState)this.target).stopTimeMillis - SystemClock.elapsedRealtime();
            if (remaining <= 0) {
                CountdownView cv = ((CountdownState)this.target).countdownView;
                CountdownDigits cd = cv.digits;
                cd.days = 0;
                cd.hours = 0;
                cd.minutes = 0;
                cd.seconds = 0;
                cd.millis = 0;
                cv.invalidate();
            } else {
                long start = SystemClock.elapsedRealtime();
                ((CountdownState)this.target).countdownView.showRemaining(remaining);
                
                // skip ticks that were missed while updating the view
                long elapsed = SystemClock.elapsedRealtime() - start;
                long delay = ((CountdownState)this.target).intervalMillis - elapsed;
                while (delay < 0) {
                    delay += ((CountdownState)this.target).intervalMillis;
                }
                this.sendMessageDelayed(this.obtainMessage(1), delay);
            }
        }
    }

    private final void queueCodecInput(Message msg) {
        CodecWrapper wrapper = (CodecWrapper)this.target;
        BufferRequest request = null;
        
        switch (msg.what) {
            case 0: {
                request = (BufferRequest)msg.obj;
                int index = request.index;
                int offset = request.offset;
                int count = request.size;
                long timeUs = request.presentationTimeUs;
                int flags = request.flags;
                try {
                    wrapper.codec.queueInputBuffer(index, offset, count, timeUs, flags);
                } catch (RuntimeException e) {
                    wrapper.pendingException.compareAndSet(null, e);
                }
                break;
            }
            case 1: {
                request = (BufferRequest)msg.obj;
                int index = request.index;
                int offset = request.offset;
                MediaCodec.CryptoInfo crypto = request.cryptoInfo;
                long timeUs = request.presentationTimeUs;
                int flags = request.flags;
                try {
                    synchronized (CodecWrapper.secureLock) {
                        wrapper.codec.queueSecureInputBuffer(index, offset, crypto, timeUs, flags);
                    }
                } catch (RuntimeException e) {
                    wrapper.pendingException.compareAndSet(null, e);
                }
                break;
            }
            case 2: {
                wrapper.conditionVariable.open();
                break;
            }
            default: {
                IllegalStateException ex = new IllegalStateException(String.valueOf(msg.what));
                while (true) {
                    if (wrapper.pendingException.compareAndSet(null, ex)) break;
                    if (wrapper.pendingException.get() != null) break;
                }
                break;
            }
        }

        if (request != null) {
            CodecWrapper.recycle(request);
        }
    }
    */

    @Override
    public final void handleMessage(Message msg) {
        switch (this.kind) {
            /* set aside until the build holds what it needs (checkInLayout, a view that the check-in screen's binding does not hold (and nothing sends this handler a message), which neither the first commit nor a served library holds):
            default: {
                super.handleMessage(msg);
                CheckInStreetViewActivity activity = (CheckInStreetViewActivity)this.target;
                CheckInStreetViewActivity.hideGuide(activity);
                activity.getBinding().checkInLayout.setVisibility(View.VISIBLE);
                return;
            }
            */
            case 0: {
                super.handleMessage(msg);
                StreetViewActivity activity = (StreetViewActivity)this.target;
                ActivityStreetViewBinding binding = activity.binding;
                binding.wvStreetView.setVisibility(View.VISIBLE);
                StreetViewActivity.stopLoadingAnimation(activity);
                
                binding = activity.binding;
                binding.clStreetViewLoading.setVisibility(View.GONE);
                
                binding = activity.binding;
                binding.ivStreetViewLoading.setVisibility(View.GONE);

                if (activity.getHasScenery()) {
                    Analytics.logFamousView();
                    if (activity.getScenery() != null) {
                        String id = activity.getScenery().getFamousId();
                        if (id == null) id = "";
                        Analytics.logFamousId(id);
                    }
                }
                break;
            }
            /* set aside until the build holds what it needs (an internal of ExoPlayer's DRM under its minified name (com.google.android.exoplayer2.drm.a_2, b_2) and StreetViewOldActivity, which no registry here serves; cases 1 and 2 count to a close button (tickCount, binding.closeButton) that neither players' controls nor their bindings hold under any name, and nothing sends the controls' handlers a message):
            case 1: {
                super.handleMessage(msg);
                StreetViewPlayerControls controls = (StreetViewPlayerControls)this.target;
                int count = controls.tickCount;
                count++;
                controls.tickCount = count;
                if (count > 2) {
                    controls.binding.closeButton.performClick();
                }
                controls.handler.sendEmptyMessageDelayed(4097, 1000L);
                break;
            }
            case 2: {
                super.handleMessage(msg);
                YoutubeControls controls = (YoutubeControls)this.target;
                int count = controls.tickCount;
                count++;
                controls.tickCount = count;
                if (count > 2) {
                    controls.binding.closeButton.performClick();
                }
                controls.handler.sendEmptyMessageDelayed(4097, 1000L);
                break;
            }
            case 3: {
                Pair p = (Pair)msg.obj;
                Object key = p.first;
                Object data = p.second;
                
                switch (msg.what) {
                    case 0: {
                        a_2 s = (a_2)this.target;
                        if (key == s.x) {
                            if (s.o_2 != 2 && !s.e()) break;
                            s.x = null;
                            if (data instanceof Exception) {
                                s.c.onProvisionError((Exception)data, false);
                            } else {
                                try {
                                    s.b.provideProvisionResponse((byte[])data);
                                } catch (Exception e) {
                                    s.c.onProvisionError(e, true);
                                    break;
                                }
                                s.c.provisioningSession = null;
                                ImmutableList list = ImmutableList.copyOf((HashSet)s.c.pendingSessions);
                                s.c.pendingSessions.clear();
                                for (ImmutableListIterator iter = list.listIterator(0); iter.hasNext();) {
                                    a_2 ks = (a_2)iter.next();
                                    if (ks.h()) {
                                        ks.d(true);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 1: {
                        a_2 s = (a_2)this.target;
                        if (key == s.w) {
                            if (!s.e()) break;
                            s.w = null;
                            if (data instanceof Exception) {
                                s.g((Exception)data, false);
                            } else {
                                try {
                                    byte[] response = (byte[])data;
                                    if (s.e == 3) {
                                        com.google.android.exoplayer2.drm.e mediaDrm = s.b;
                                        byte[] restoreKey = s.v;
                                        int sdk = DrmConstants.SDK_INT;
                                        mediaDrm.provideKeyResponse(restoreKey, response);
                                        ListenerRegistry ln = s.i;
                                        Set listenersCopy;
                                        synchronized (ln.lock) {
                                            listenersCopy = ln.elements;
                                        }
                                        Iterator itr = listenersCopy.iterator();
                                        while (itr.hasNext()) {
                                            ((SessionListener)itr.next()).onKeysRestored();
                                        }
                                    } else {
                                        com.google.android.exoplayer2.drm.e mediaDrm = s.b;
                                        byte[] keySetId = s.u;
                                        byte[] keyRequestResponse = mediaDrm.provideKeyResponse(keySetId, response);
                                        int licenseType = s.e;
                                        if ((licenseType == 2 || (licenseType == 0 && s.v != null)) && keyRequestResponse != null && keyRequestResponse.length != 0) {
                                            s.v = keyRequestResponse;
                                        }
                                        s.o_2 = 4;
                                        DrmEvent evt = new DrmEvent(21);
                                        s.c(evt);
                                    }
                                } catch (Exception e) {
                                    s.g(e, true);
                                    return;
                                }
                            }
                        }
                        break;
                    }
                }
                break;
            }
            case 4: {
                byte[] keySetId = (byte[])msg.obj;
                if (keySetId != null) {
                    b_2 sm = (b_2)this.target;
                    Iterator itr = sm.m.iterator();
                    while (itr.hasNext()) {
                        a_2 ks = (a_2)itr.next();
                        if (Arrays.equals(ks.u, keySetId)) {
                            if (msg.what == 2 && ks.e == 0 && ks.o_2 == 4) {
                                int sdk = DrmConstants.SDK_INT;
                                ks.d(false);
                            }
                            break;
                        }
                    }
                }
                break;
            }
            case 5: {
                WeakReference ref = (WeakReference)this.target;
                CanvasView canvasView = (CanvasView)ref.get();
                if (canvasView != null) {
                    switch (msg.what) {
                        case 0: {
                            canvasView.invalidate();
                            break;
                        }
                        case 1: {
                            Canvas canvas = canvasView.bitmapCanvas;
                            if (canvas == null) {
                                canvasView.invalidate();
                            } else {
                                canvasView.draw(canvas);
                            }
                            this.sendEmptyMessageDelayed(1, canvasView.getSettings().getRefreshInterval());
                            break;
                        }
                    }
                }
                break;
            }
            case 6: {
                this.tickCountdown(msg);
                break;
            }
            case 7: {
                this.queueCodecInput(msg);
                break;
            }
            case 8: {
                super.handleMessage(msg);
                StreetViewOldActivity activity = (StreetViewOldActivity)this.target;
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
                activity.binding.loadingIcon.clearAnimation();
                activity.binding.loadingMask.setVisibility(View.GONE);
                activity.binding.loadingLayout.setVisibility(View.GONE);
                activity.binding.loadingText.setVisibility(View.GONE);
                
                if (activity.isFamous) {
                    Analytics.logFamousView();
                    if (activity.scenery != null) {
                        String id = activity.scenery.getFamousId();
                        if (id == null) id = "";
                        Analytics.logFamousId(id);
                    }
                } else if (activity.fromList) {
                    int wPos = activity.position;
                    BaseQuickAdapter adapter = activity.adapter;
                    SceneryBean scenery = (SceneryBean)adapter.k.get(wPos);
                    String id = scenery.getFamousId();
                    // XOR-decode the key
                    byte[] keyBytes = new byte[0];
                    byte[] mask = new byte[0];
                    int i = 0, j = 0;
                    for (; i < 41; i++, j++) {
                        j = j >= 8 ? 0 : j;
                        keyBytes[i] ^= mask[j];
                    }
                    String key = new String(keyBytes, StandardCharsets.UTF_8);
                    Logger2.log(key, id);
                }
                break;
            }
            */
        }
    }
}
