/*
 * Defers a call that hands a provider, a bitmap and an image view to one of two ImageViewUtils
 * routines, chosen by a kind code fixed at construction, so the call runs whenever the Runnable is
 * executed.
 */
package ads.tasks;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.j_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class BitmapImageRunnable implements Runnable {
    /**
     * Chooses the routine: 0 goes to ImageViewUtils.h, and any other value, such as 1 or -1, goes
     * to ImageViewUtils.f.
     */
    public final int kind;
    public final j_2 provider;
    public final Bitmap bitmap;
    public final ImageView view;

    public BitmapImageRunnable(j_2 provider, Bitmap bitmap, ImageView imageView, int i) {
        this.kind = i;
        this.provider = provider;
        this.bitmap = bitmap;
        this.view = imageView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = this.bitmap;
                ImageView view = this.view;
                ImageViewUtils.h(this.provider, bitmap, view);
                return;
            default:
                Bitmap bitmap2 = this.bitmap;
                ImageView view2 = this.view;
                ImageViewUtils.f(this.provider, bitmap2, view2);
                return;
        }
    }
}
