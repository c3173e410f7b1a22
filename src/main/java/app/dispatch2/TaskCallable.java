/*
 * Wraps one of eight deferred computations as a Callable. Kind picks the computation and source is
 * its input. Most kinds forward source to a single call. The default kind reads a stored file
 * under the request's monitor and parses it as JSON into a FlowCollector2, returning null when the
 * data is absent or unparsable.
 */
package app.dispatch2;

import android.view.WindowManager;

import app.callbacks2.FamousIdRequest;
import app.callbacks2.FlowCollector2;

import com.yandex.mobile.ads.impl.vs1;

import fetching.FetchTask;

import io.appmetrica.analytics.impl.T;
import io.appmetrica.analytics.impl.t0;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import loading.Loader;

import org.json.JSONException;
import org.json.JSONObject;

import result.LazyHolder;

import tasks.HolderTasks;

import wrap.Source;
import wrap.SourceWrapper;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object source;

    public TaskCallable(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object call() throws IOException {
        // Each case casts source to its own type, so kind and source must match or call throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return T.e((T) this.source);
            case 1:
                return ((t0) this.source).p();
            case 2:
                return HolderTasks.compute((LazyHolder) this.source);
            case 3:
                return vs1.b((WindowManager) this.source);
            case 4:
                return new SourceWrapper((Source) this.source);
            case 5:
                return Loader.load((Loader) this.source);
            case 6:
                return ((FetchTask) this.source).fetch();
            default:
                FamousIdRequest famousIdRequest = (FamousIdRequest) this.source;
                FlowCollector2 flowCollector2;
                // Holding the request's monitor serialises this read with any other code
                // synchronized on the same request.
                synchronized (famousIdRequest) {
                    flowCollector2 = null;
                    FileInputStream fileInputStream = null;
                    // A missing or malformed file yields null; other failures are rethrown.
                    try {
                        fileInputStream = famousIdRequest.context.openFileInput(famousIdRequest.fileName);
                        // The whole file is loaded into memory and decoded as UTF-8 before
                        // parsing.
                        byte[] bArr = new byte[fileInputStream.available()];
                        fileInputStream.read(bArr, 0, bArr.length);
                        flowCollector2 = FlowCollector2.fromJson(new JSONObject(new String(bArr, "UTF-8")));
                    } catch (JSONException | FileNotFoundException unused) {
                    } catch (Throwable th) {
                        // The stream is closed before the rethrow, so the file handle is released
                        // when reading fails in any other way.
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        throw th;
                    }
                    // Reached on success and after a swallowed JSON or missing-file error; the
                    // stream is closed only if it was opened.
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                }
                return flowCollector2;
        }
    }
}
