/*
 * Callback interface: one method receives a ready Bitmap, one takes no arguments.
 */
package app.callback;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onBitmapReady(Bitmap bitmap);

    void onInvalidate();
}
