/*
 * Interface with no members at all, which other types can implement as a tag.
 */
package hls.playlist;

public interface PlaylistMarker {}
