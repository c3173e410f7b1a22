/*
 * Routes a Play services task success or an Activity Result to the right handler, choosing by the
 * kind given at construction, so one class can serve many call sites. Every route passes the
 * received object together with the stored ResultCallback.
 */
package app.maputils;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.mapbox.common.location.GoogleDeviceLocationProvider;
import com.mapbox.common.module.cronet.LazyEngine;
import com.mapbox.common.movement.GoogleActivityRecognition;

import coroutine.ResultCallback;

public final class ResultDispatcher implements OnSuccessListener, ActivityResultCallback {
    public final ResultCallback callback;
    public final int kind;

    public ResultDispatcher(int i, ResultCallback resultCallback) {
        this.kind = i;
        this.callback = resultCallback;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // Kind 2 goes to ActivityResultCallerKt.a, and every other kind, including those meant for
        // onSuccess, goes to b.
        switch (this.kind) {
            case 2:
                ActivityResultCallerKt.a(obj, this.callback);
                return;
            default:
                ActivityResultCallerKt.b(obj, this.callback);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ResultCallback resultCallback = this.callback;
        // Kinds 0 and 1 hand the result straight to the callback. Kinds 4 to 7 go to
        // GoogleDeviceLocationProvider j, e, c and g in that order, so kind 5 calls e(obj,
        // callback). Kind 8 goes to LazyEngine.a, and any other value, such as 2 or 3, falls to
        // GoogleActivityRecognition.Companion.b.
        switch (this.kind) {
            case 0:
                resultCallback.invoke(obj);
                return;
            case 1:
                resultCallback.invoke(obj);
                return;
            case 4:
                GoogleDeviceLocationProvider.j(obj, resultCallback);
                return;
            case 5:
                GoogleDeviceLocationProvider.e(obj, resultCallback);
                return;
            case 6:
                GoogleDeviceLocationProvider.c(obj, resultCallback);
                return;
            case 7:
                GoogleDeviceLocationProvider.g(obj, resultCallback);
                return;
            case 8:
                LazyEngine.a(obj, resultCallback);
                return;
            default:
                GoogleActivityRecognition.Companion.b(obj, resultCallback);
                return;
        }
    }
}
