/*
 * Supplies playlists as futures: an initial one, and later ones built from a multivariant playlist
 * and the previous media playlist.
 */
package hls.playlist;

import upstream.PlaylistFuture;

public interface PlaylistSource {
    PlaylistFuture getInitialPlaylist();

    PlaylistFuture fetchPlaylist(MultivariantPlaylist playlist, MediaPlaylist previous);
}
