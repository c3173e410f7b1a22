package app.callback;

import android.content.Context;
import android.graphics.Bitmap;

import com.live.earth.map.cam.street.view.activity.PostcardActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Keeps the captured picture where PostcardActivity shows it from. */
public final class PostcardUtils {
    private PostcardUtils() {
    }

    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        try (OutputStream out = new FileOutputStream(PostcardActivity.postcardFile(context))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
