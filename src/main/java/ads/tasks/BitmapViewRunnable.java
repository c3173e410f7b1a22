/*
 * Wraps a bitmap and an image view in a Runnable that, when run, passes them to ImageViewUtils.b
 * or to BitmapBinder.bind, as chosen by a kind code.
 */
package ads.tasks;

import imaging.BitmapBinder;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class BitmapViewRunnable implements Runnable {
    public final int kind;
    public final Bitmap bitmap;
    public final ImageView view;

    public BitmapViewRunnable(ImageView imageView, Bitmap bitmap, int i) {
        this.kind = i;
        this.view = imageView;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // Kind 0 uses ImageViewUtils.b, and every other value falls to BitmapBinder.bind.
        switch (this.kind) {
            case 0:
                ImageViewUtils.b(this.view, this.bitmap);
                return;
            default:
                BitmapBinder.bind(this.view, this.bitmap);
                return;
        }
    }
}
