/*
 * Carries a URI and an image view into a Runnable that calls one of three ImageViewUtils routines,
 * chosen by a kind code.
 */
package ads.tasks;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageViewRunnable implements Runnable {
    public final int kind;
    public final Uri uri;
    public final ImageView view;

    /**
     * Shortcut constructor that fixes kind at 0, so run always routes to ImageViewUtils.g.
     */
    public ImageViewRunnable(Uri uri, ImageView view) {
        this.kind = 0;
        this.uri = uri;
        this.view = view;
    }

    @Override
    public final void run() {
        // Kind 1 reaches ImageViewUtils.c, and any value other than 0 or 1 reaches
        // ImageViewUtils.e.
        switch (this.kind) {
            case 0:
                ImageViewUtils.g(this.uri, this.view);
                return;
            case 1:
                ImageView imageView = this.view;
                ImageViewUtils.c(this.uri, imageView);
                return;
            default:
                ImageView imageView2 = this.view;
                ImageViewUtils.e(this.uri, imageView2);
                return;
        }
    }

    public ImageViewRunnable(ImageView imageView, Uri uri, int i) {
        this.kind = i;
        this.view = imageView;
        this.uri = uri;
    }
}
