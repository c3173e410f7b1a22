/*
 * Serves as both ends of a single-value save. As the subscribe source, it captures the postcard
 * layout, saves it to the gallery, and emits either the saved path or an error. As the result
 * consumer, it receives the path and the throwable together, in the BiConsumer form that RxJava's
 * subscribe accepts. It then shows a toast with the path, or a failure toast.
 */
package app.callback3;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.PostcardActivity;

import java.nio.charset.StandardCharsets;

import app.maputils.AppHelper;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class PostcardSaveHandler implements SingleOnSubscribe, BiConsumer {
    public final PostcardActivity activity;

    public PostcardSaveHandler(PostcardActivity postcardActivity) {
        this.activity = postcardActivity;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        String str = (String) obj;
        Throwable th = (Throwable) obj2;
        int i = PostcardActivity.DEFAULT_FLAG;
        PostcardActivity postcardActivity = this.activity;
        postcardActivity.getClass();
        // A non-empty path takes priority; the throwable is checked only when no path arrived, and
        // an empty path with no error shows nothing.
        if (!TextUtils.isEmpty(str)) {
            AppHelper.showToast(postcardActivity.context, postcardActivity.getString(R.string.saved_path_hint) + str);
            return;
        }
        if (th != null) {
            AppHelper.showToast(postcardActivity.context, postcardActivity.getString(R.string.operator_fail_hint));
            th.printStackTrace();
        }
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        PostcardActivity postcardActivity = this.activity;
        Bitmap captureView = AppHelper.captureView(postcardActivity.binding.postcardLayout);
        String saveImageToGallery = AppHelper.saveImageToGallery(postcardActivity.context, captureView);
        // A null or empty path from the gallery save counts as a failure.
        if (!TextUtils.isEmpty(saveImageToGallery)) {
            emitter.onSuccess(saveImageToGallery);
            return;
        }
        byte[] bytes = {};
        byte[] bytes2 = {};
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ bytes2[i % bytes2.length]);
        }
        RuntimeException runtimeException = new RuntimeException(new String(bytes, StandardCharsets.UTF_8));
        // tryOnError returns false when the downstream is already disposed; the error then goes to
        // the RxJavaPlugins global handler instead of being lost.
        if (emitter.tryOnError(runtimeException)) {
            return;
        }
        RxJavaPlugins.onError(runtimeException);
    }
}
