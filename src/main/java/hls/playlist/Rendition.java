/*
 * Holds one rendition's URI, its Format and its group id. The URI may be null;
 * MultivariantPlaylist.addUris skips a null URI.
 */
package hls.playlist;

import media.Format;

import android.net.Uri;

public final class Rendition {
    public final Uri uri;
    public final String groupId;
    public final Format format;

    public Rendition(Uri uri, Format format, String groupId) {
        this.uri = uri;
        this.format = format;
        this.groupId = groupId;
    }
}
