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
import errors.ErrorUtils;
import kotlin.jvm.internal.Intrinsics;
import log.Logger2;
import rxcore.OneShot;
import rxobserver.CallbackObserver;
import rxscheduler.SchedulerPool;
import rxsingle.CreateOneShot;
import rxsingle.ObserveOnObserver;
import uithread.LooperScheduler;
import uithread.MainSchedulers;
import util.ImageFileUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final FamousIdRequest target;

    public ShareClickListener(FamousIdRequest famousIdRequest, int i) {
        this.kind = i;
        this.target = famousIdRequest;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FamousIdRequest request = this.target;
                // XOR-decode the stored bytes
                byte[] bs = {};
                byte[] bs1 = {};
                int i1 = 0;
                int i2 = 0;
                while (i1 < 6) {
                    if (i2 >= 8) {
                        i2 = 0;
                    }
                    bs[i1] ^= bs1[i2];
                    i1++;
                    i2++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullParameter(request, new String(bs, charset));
                request.close();
                return;
            case 1:
                FamousIdRequest request2 = this.target;
                Intrinsics.checkNotNullParameter(request2, StringDecoder.decode(new byte[0], new byte[0]));
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(request2, 0);
                OneShot single = new CreateOneShot(callbackDispatcher).subscribeOn(SchedulerPool.io);
                LooperScheduler scheduler = MainSchedulers.mainThread();
                ResultCallback resultCallback = new ResultCallback(request2, 3);
                FragmentResultForwarder fragmentResultForwarder = new FragmentResultForwarder(resultCallback);
                CallbackObserver observer = new CallbackObserver(fragmentResultForwarder, 1);
                try {
                    single.subscribe(new ObserveOnObserver(observer, scheduler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    ErrorUtils.throwIfFatal(th);
                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Logger2.log(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                return;
            default:
                FamousIdRequest request3 = this.target;
                Intrinsics.checkNotNullParameter(request3, StringDecoder.decode(new byte[0], new byte[0]));
                Logger2.log(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                final Context context = (Context) request3.owner;
                String str = context.getExternalFilesDir(null) + File.separator + "checkIn" + File.separator + "check_in_share.jpg";
                Bitmap captureView = AppHelper.captureView(request3.getBinding().shareContent);
                Intrinsics.checkNotNullExpressionValue(captureView, StringDecoder.decode(new byte[0], new byte[0]));
                try {
                    if (ImageFileUtils.saveBitmap(context, captureView, StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]))) {
                        final Uri fromFile = Build.VERSION.SDK_INT >= 24 ? AppHelper.getFileUri(context, new File(str)) : Uri.fromFile(new File(str));
                        String action = StringDecoder.decode(new byte[0], new byte[0]);
                        final Intent intent = new Intent(action);
                        intent.setType(StringDecoder.decode(new byte[0], new byte[0]));
                        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), fromFile);
                        context.startActivity(Intent.createChooser(intent, ""));
                    } else {
                        AppHelper.showToast(context, context.getString(R.string.operator_fail_hint));
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
