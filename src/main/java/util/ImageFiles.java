package util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes a bitmap as a PNG file into a folder of the app's external files (the postcard's share). */
public final class ImageFiles {
    private ImageFiles() {
    }

    public static boolean saveBitmap(Context context, Bitmap bitmap, String folder, String name) throws IOException {
        File dir = new File(context.getExternalFilesDir(null), folder);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
