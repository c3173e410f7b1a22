/*
 * Common base for playlists. It holds the base URI, an unmodifiable wrapper over the caller's tag
 * list, and a flag saying whether segments are independent.
 */
package hls.playlist;

import v4.FilterableManifest;

import java.util.Collections;
import java.util.List;

public abstract class BasePlaylist implements FilterableManifest {
    public final List tags;
    public final boolean hasIndependentSegments;
    public final String baseUri;

    public BasePlaylist(String baseUri, List tags, boolean hasIndependentSegments) {
        this.baseUri = baseUri;
        this.tags = Collections.unmodifiableList(tags);
        this.hasIndependentSegments = hasIndependentSegments;
    }
}
