/*
 * Tracks one remote configuration fetch and lets callers wait for its outcome. The shared state is
 * initState together with pendingCallbacks. addCallback answers a callback at once when the
 * outcome is already known, and otherwise queues it. fetchRemoteConfig resets the state, applies
 * new settings, then chains the fetch and two follow-up steps, ending in a completion listener.
 */
package app.ads5;

import E4.I_2;

import F5.g_2;

import I7.m_2;

import Lc.n0_2;

import N5.i_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.callbacks2.j_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import q3.StringDecoder;

public abstract class ConfigLoader {
  public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String KEY_FIRST;
  public static final String KEY_SECOND;
  public static final String KEY_THIRD;
  public static final String KEY_FOURTH;
  /**
   * Holds the callbacks registered while initState is 0, until the outcome is known.
   */
  public static final ArrayList pendingCallbacks;
  /**
   * 0 means no outcome yet and 1 means loaded; addCallback treats any other value as a failure.
   */
  public static int initState;

  static {
    StringDecoder.decode(new byte[]{}, new byte[]{});
    KEY_FIRST = StringDecoder.decode(new byte[]{}, new byte[]{});
    KEY_SECOND = StringDecoder.decode(new byte[]{}, new byte[]{});
    KEY_THIRD = StringDecoder.decode(new byte[]{}, new byte[]{});
    KEY_FOURTH = StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
    pendingCallbacks = new ArrayList<>();
    initState = 0;
  }

  /**
   * As a static synchronized method it holds the ConfigLoader.class lock, so reading the state and
   * adding to the list happen as one step.
   */
  public static synchronized void addCallback(LoadCallback callback) {
    int state = initState;
    if (state != 0) {
      if (state == 1) {
        callback.onLoaded();
      } else {
        callback.onLoadFailed();
      }
      return;
    }
    pendingCallbacks.add(callback);
  }

  public static void fetchRemoteConfig() {
    // XOR-decodes an inline string; the result is not used
    byte[] data = {};
    byte[] key = {};
    int index = 0;
    int keyIndex = 0;
    while (index < 20) {
      if (keyIndex >= 8) {
        keyIndex = 0;
      }
      data[index] ^= key[keyIndex];
      index++;
      keyIndex++;
    }
    Charset charset = StandardCharsets.UTF_8;
    new String(data, charset);
    // Resetting to 0 makes callbacks added during this fetch wait in the queue instead of seeing
    // an earlier outcome.
    initState = 0;
    if (!m_2.p.e()) {
      g_2.f(m_2.p);
    }
    I_2 builder = new I_2(4);
    long defaultInterval = h6.g_2.j;
    builder.b = 0L;
    I_2 settings = new I_2(builder);
    g6.b_2 config = g6.b_2.a();
    La.g_2 applySettings = new La.g_2(4, config, settings);
    Tasks.call(config.c, applySettings);
    g6.b_2 remoteConfig = g6.b_2.a();
    h6.g_2 fetchHandler = remoteConfig.f;
    j_2 metadata = fetchHandler.h;
    // Throws NullPointerException here if the handler has no metadata object.
    metadata.getClass();
    long minimumFetchInterval = metadata.a.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
    Map customHeaders = fetchHandler.i;
    // The copy keeps the fetch-type header out of the handler's own header map.
    HashMap headers = new HashMap(customHeaders);
    headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
    Task fetchTask = fetchHandler.f.b();
    n0_2 fetch = new n0_2(fetchHandler, minimumFetchInterval, headers);
    // addOnCompleteListener fires on both success and failure, so the listener always receives the
    // final task.
    fetchTask.continueWithTask(fetchHandler.c, fetch).onSuccessTask(i_2.INSTANCE, new d6.i_2(6)).onSuccessTask(remoteConfig.c, new g6.a_2(remoteConfig)).addOnCompleteListener(new AdapterHelper());
  }
}
