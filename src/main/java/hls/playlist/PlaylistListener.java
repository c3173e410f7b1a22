/*
 * Callback for playlist changes and load errors; onPlaylistError returns a boolean to its caller.
 */
package hls.playlist;

import common.LoadErrorInfo;

import android.net.Uri;

public interface PlaylistListener {
    void onPlaylistChanged();

    boolean onPlaylistError(Uri url, LoadErrorInfo info, boolean fallback);
}
