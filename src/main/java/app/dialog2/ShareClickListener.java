/*
 * Handles the VisitDialog buttons, with the action chosen by kind. Kind 0 closes the dialog. Kind
 * 1 captures the share content view off the main thread, saves it to the gallery, and delivers the
 * saved path or the error on the main thread to a ResultCallback with code 3. Any other kind saves
 * the capture under the app's external files directory and opens a share chooser for that image
 * file.
 */
package app.dialog2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.live.earth.map.cam.street.view.R;

import app.comment.detail.ResultCallback;
import app.maputils.AppHelper;
import codec.StringDecoder;
import androidx.core.content.ContextCompat;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import log.Logger2;
import util.ImageFiles;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final VisitDialog target;

    public ShareClickListener(VisitDialog famousIdRequest, int i) {
        this.kind = i;
        this.target = famousIdRequest;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VisitDialog request = this.target;
                // XOR-decode the stored bytes
                byte[] bs = {};
                byte[] bs1 = {};
                int i1 = 0;
                int i2 = 0;
                while (i1 < bs.length) {
                    if (i2 >= 8) {
                        i2 = 0;
                    }
                    bs[i1] ^= bs1[i2];
                    i1++;
                    i2++;
                }
                Charset charset = StandardCharsets.UTF_8;
                // The decoded text is used only as the parameter name reported if request is null.
                Intrinsics.checkNotNullParameter(request, new String(bs, charset));
                request.dismissDialog();
                return;
            case 1:
                VisitDialog request2 = this.target;
                Intrinsics.checkNotNullParameter(request2, StringDecoder.decode(new byte[0], new byte[0]));
                // Kind 0 selects the CallbackDispatcher's SingleOnSubscribe path. That path
                // captures the view and saves it, then emits the path, or signals a
                // RuntimeException when the returned path is empty.
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(request2, 0);
                // subscribeOn(io) keeps the bitmap capture and the file write off the UI thread.
                // observeOn with the context's main executor brings the result back so the
                // callback can update the UI.
                Single single = Single.create(callbackDispatcher).subscribeOn(Schedulers.io());
                Scheduler scheduler = Schedulers.from(ContextCompat.getMainExecutor(request2.context));
                ResultCallback resultCallback = new ResultCallback(request2, 3);
                // The forwarder is subscribed as a BiConsumer, so the callback gets (path, null)
                // on success or (null, error) on failure.
                FragmentResultForwarder fragmentResultForwarder = new FragmentResultForwarder(resultCallback::invoke);
                single.observeOn(scheduler).subscribe(fragmentResultForwarder);
                Logger2.log(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                return;
            default:
                VisitDialog request3 = this.target;
                Intrinsics.checkNotNullParameter(request3, StringDecoder.decode(new byte[0], new byte[0]));
                Logger2.log(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                final Context context = (Context) request3.context;
                // str is built before the save is attempted. It must name the same file that
                // saveBitmap writes, or the shared Uri will point at a missing file.
                String str = context.getExternalFilesDir(null) + File.separator + "checkIn" + File.separator + "check_in_share.jpg";
                Bitmap captureView = AppHelper.captureView(request3.getBinding().shareContent);
                Intrinsics.checkNotNullExpressionValue(captureView, StringDecoder.decode(new byte[0], new byte[0]));
                try {
                    if (ImageFiles.saveBitmap(context, captureView, StringDecoder.or(StringDecoder.decode(new byte[0], new byte[0]), "checkIn"), StringDecoder.or(StringDecoder.decode(new byte[0], new byte[0]), "check_in_share.jpg"))) {
                        final Uri fromFile = Build.VERSION.SDK_INT >= 24 ? AppHelper.getFileUri(context, new File(str)) : Uri.fromFile(new File(str));
                        String action = StringDecoder.or(StringDecoder.decode(new byte[0], new byte[0]), Intent.ACTION_SEND);
                        final Intent intent = new Intent(action);
                        intent.setType(StringDecoder.or(StringDecoder.decode(new byte[0], new byte[0]), "image/*"));
                        intent.putExtra(StringDecoder.or(StringDecoder.decode(new byte[0], new byte[0]), Intent.EXTRA_STREAM), fromFile);
                        // The chooser lets the user pick the receiving app, and its title is
                        // empty.
                        context.startActivity(Intent.createChooser(intent, ""));
                    } else {
                        // When saveBitmap returns false, a failure toast is shown and no share
                        // takes place.
                        AppHelper.showToast(context, context.getString(R.string.operator_fail_hint));
                    }
                    return;
                } catch (Exception e2) {
                    // Any exception from saving or launching is only printed, so the user sees no
                    // message.
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
