/*
 * Static shortcuts over MediaPlayer.seekTo(long, int), each fixing one seek mode so callers only
 * choose how the target position maps to a frame.
 */
package app.callbacks3;

import android.media.MediaPlayer;

public abstract class MediaSeeker extends Object {
    /**
     * The two-argument seekTo exists from Android API level 26, so these helpers can't be used on
     * older platforms.
     */
    public static void seekClosestSync(MediaPlayer player, long positionMs) {
        player.seekTo(positionMs, MediaPlayer.SEEK_CLOSEST_SYNC);
    }

    /**
     * Aims at the frame closest to positionMs, which need not be a sync frame.
     */
    public static void seekClosest(MediaPlayer player, long positionMs) {
        player.seekTo(positionMs, MediaPlayer.SEEK_CLOSEST);
    }

    public static void seekPreviousSync(MediaPlayer player, long positionMs) {
        player.seekTo(positionMs, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

    public static void seekNextSync(MediaPlayer player, long positionMs) {
        player.seekTo(positionMs, MediaPlayer.SEEK_NEXT_SYNC);
    }
}
