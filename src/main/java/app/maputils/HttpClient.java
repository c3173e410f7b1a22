/*
 * Sends asynchronous HTTP POST requests through OkHttp with an optional fixed header set.
 * Instances come from create(), which sets the main-thread Handler and the OkHttp client that
 * post() and reportError() rely on. Headers stored by setHeaders() are applied to every later
 * post(). The outcome of each call goes to a PostCallback built from this client, the url and the
 * body. reportError() hands error delivery to the main thread, and only when a
 * StringResultListener is set.
 */
package app.maputils;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.TaskRunnable;
import codec.StringDecoder;
import network.PostCallback;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class HttpClient {
    public static final MediaType MEDIA_TYPE;
    public StringResultListener callback;
    public OkHttpClient client;
    public Handler handler;
    public Headers headers;

    static {
        // XOR-decode the embedded media type
        byte[] bytes = {};
        byte[] key = {};
        int k = 0;
        // The key index k wraps to 0 once it passes the key's end, so a 5-byte input with a 2-byte
        // key uses key bytes 0, 1, 0, 1, 0.
        for (int i = 0; i < bytes.length; i++) {
            if (k >= key.length) {
                k = 0;
            }
            bytes[i] = (byte) (bytes[i] ^ key[k]);
            k++;
        }
        MEDIA_TYPE = MediaType.parse(new String(bytes, StandardCharsets.UTF_8));
    }

    public static HttpClient create() {
        HttpClient client = new HttpClient();
        client.handler = new Handler(Looper.getMainLooper());
        // All three timeouts are 60 seconds, and OkHttp retries a request when the connection
        // fails.
        client.client = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).retryOnConnectionFailure(true).build();
        return client;
    }

    public final void reportError(String message) {
        byte[] bytes = {};
        byte[] key = {};
        int k = 0;
        for (int i = 0; i < bytes.length; i++) {
            if (k >= key.length) {
                k = 0;
            }
            bytes[i] = (byte) (bytes[i] ^ key[k]);
            k++;
        }
        new String(bytes, StandardCharsets.UTF_8);
        // Nothing is posted when no callback is set, and the handler runs the task on the main
        // looper.
        if (this.callback != null) {
            this.handler.post(new TaskRunnable(6, this, message));
        }
    }

    public final void post(String url, String bodyText) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        RequestBody body = RequestBody.create(MEDIA_TYPE, bodyText);
        Request.Builder builder = new Request.Builder();
        Headers h = this.headers;
        // Headers are applied only after setHeaders() has been called; otherwise the request
        // carries OkHttp's defaults.
        if (h != null) {
            builder.headers(h);
        }
        Request request = builder.url(url).post(body).build();
        // enqueue returns at once and runs the call on OkHttp's dispatcher threads.
        this.client.newCall(request).enqueue(new PostCallback(this, url, bodyText));
    }

    public final void setHeaders(HashMap hashMap) {
        Headers.Builder build = new Headers.Builder();
        Iterator it = hashMap.keySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String obj = next.toString();
            // Each key's string form serves both as the header name and as the lookup key for its
            // String value.
            build.add(obj, (String) hashMap.get(obj));
        }
        this.headers = build.build();
    }
}
