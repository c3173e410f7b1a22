/*
 * Saves a bitmap through util.ImageFiles into a fixed "postcard" folder as "captured.png", turning
 * any IOException into a false result.
 */
package app.callback;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

import util.ImageFiles;

/** Keeps the captured picture where PostcardActivity shows it from (PostcardActivity.postcardFile). */
public final class PostcardUtils {
    private PostcardUtils() {
    }

    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        try {
            return ImageFiles.saveBitmap(context, bitmap, "postcard", "captured.png");
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
