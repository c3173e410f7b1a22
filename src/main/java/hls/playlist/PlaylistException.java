/*
 * Checked IOException subtype with no members of its own, used to signal a playlist failure.
 */
package hls.playlist;

import java.io.IOException;

public final class PlaylistException extends IOException {}
