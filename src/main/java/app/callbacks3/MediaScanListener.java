package app.callbacks3;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import log.Logger2;

/** The gallery's scan of a saved picture: logs where the scanned file now stands (the check-in card's save). */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    private final Context context;

    public MediaScanListener(Context context) {
        this.context = context;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Logger2.log(context.getPackageName(), path + " -> " + uri);
    }
}
