/*
 * Handles clicks on the postcard screen, with the action set by the mode given at construction.
 * Mode 0 goes back. Mode 1 marks a save as requested, then saves the image directly on API 29 and
 * later, or on older versions when a runtime permission is already granted; otherwise it shows a
 * dialog whose action handler takes over. Any other mode marks a share, captures the postcard
 * layout as a bitmap, writes it under the app's external files directory, then shares that file or
 * shows a failure toast.
 */
package app.callback3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.PostcardActivity;

import java.io.File;

import app.handler.ActionHandler;
import app.maputils.AppHelper;
import app.util3.AppUtils;
import codec.StringDecoder;
import dialog.AlertDialogBuilder;
import log.Logger2;
import util.ImageFiles;

public final class PostcardClickListener implements View.OnClickListener {
    public final int mode;
    public final PostcardActivity activity;

    public PostcardClickListener(PostcardActivity postcardActivity, int i) {
        this.mode = i;
        this.activity = postcardActivity;
    }

    @Override
    public final void onClick(View view) {
        PostcardActivity postcardActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = PostcardActivity.DEFAULT_FLAG;
                postcardActivity.onBackPressed();
                return;
            case 1:
                int i2 = PostcardActivity.DEFAULT_FLAG;
                postcardActivity.getClass();
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                postcardActivity.saveRequested = true;
                // From API 29 the save skips the permission check, so that check only runs on
                // older versions.
                if (Build.VERSION.SDK_INT >= 29) {
                    postcardActivity.saveImage();
                    return;
                }
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(postcardActivity, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                    postcardActivity.saveImage();
                    return;
                }
                // When permission is not granted, the save is not started here; the dialog gets an
                // ActionHandler in mode 27 as its action.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(postcardActivity, 3);
                alertDialogBuilder.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                alertDialogBuilder.show(new ActionHandler(postcardActivity, 27));
                return;
            default:
                int i3 = PostcardActivity.DEFAULT_FLAG;
                postcardActivity.getClass();
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                postcardActivity.shareRequested = true;
                // The bitmap is a capture of the postcard layout as it is drawn at the time of the
                // click.
                Bitmap bitmap = AppHelper.captureView(postcardActivity.binding.postcardLayout);
                Context context = postcardActivity.context;
                String string = postcardActivity.getString(R.string.share);
                // the folder and file names are hidden strings: empty ones fall back to postcard/postcard.png
                String folder = StringDecoder.decode(new byte[]{}, new byte[]{});
                folder = folder.isEmpty() ? "postcard" : folder;
                String name = StringDecoder.decode(new byte[]{}, new byte[]{});
                name = name.isEmpty() ? "postcard.png" : name;
                StringBuilder sb = new StringBuilder();
                // The shared path is built separately, as the external files directory, folder and
                // name joined with the platform separator, so it points at the saved image only if
                // saveBitmap writes to that same place.
                sb.append(postcardActivity.context.getExternalFilesDir(null));
                String str = File.separator;
                sb.append(str);
                sb.append(folder);
                sb.append(str);
                sb.append(name);
                String sb2 = sb.toString();
                try {
                    // The file is shared only when saveBitmap reports success; a false result
                    // shows the failure toast, while an exception is only printed and shows no
                    // toast.
                    if (ImageFiles.saveBitmap(postcardActivity.context, bitmap, folder, name)) {
                        AppUtils.shareFile(context, string, sb2);
                        return;
                    } else {
                        AppHelper.showToast(postcardActivity, postcardActivity.getString(R.string.operator_fail_hint));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
