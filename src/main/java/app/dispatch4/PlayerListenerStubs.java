/*
 * Static hooks for player listener events, one per event, all with empty bodies. Each takes the
 * lh1.b_2 listener first and ignores it and every other argument, so calling any of them has no
 * effect. onCues is overloaded: the u00 version is chosen for a cue group and the List version for
 * a plain list, by the static type of the argument. onDeviceInfoChanged and onDeviceInfoUpdated
 * take the same y50 type, as do onPlayerStateChanged and onPlaybackStateChanged an int state, and
 * each one still does nothing.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.c62;
import com.yandex.mobile.ads.impl.df2;
import com.yandex.mobile.ads.impl.fh1;
import com.yandex.mobile.ads.impl.lh1;
import com.yandex.mobile.ads.impl.lv0;
import com.yandex.mobile.ads.impl.mz0;
import com.yandex.mobile.ads.impl.ov0;
import com.yandex.mobile.ads.impl.u00;
import com.yandex.mobile.ads.impl.uu;
import com.yandex.mobile.ads.impl.y50;

import java.util.List;

public abstract class PlayerListenerStubs {
    public static void onAudioSessionIdChanged(lh1.b_2 listener, int audioSessionId) {
    }

    public static void onVideoSizeChanged(lh1.b_2 listener, c62 videoSize) {
    }

    public static void onMediaMetadataChanged(lh1.b_2 listener, df2 mediaMetadata) {
    }

    public static void onPlaybackParametersChanged(lh1.b_2 listener, fh1 playbackParameters) {
    }

    public static void onAvailableCommandsChanged(lh1.b_2 listener, lh1.a_2 availableCommands) {
    }

    /**
     * Takes both old and new positions plus a reason code, and drops all of them.
     */
    public static void onPositionDiscontinuity(lh1.b_2 listener, lh1.c oldPosition, lh1.c newPosition, int reason) {
    }

    public static void onMediaItemTransition(lh1.b_2 listener, lv0 mediaItem, int reason) {
    }

    public static void onPlayerError(lh1.b_2 listener, mz0 error) {
    }

    public static void onAudioAttributesChanged(lh1.b_2 listener, ov0 audioAttributes) {
    }

    public static void onCues(lh1.b_2 listener, u00 cueGroup) {
    }

    public static void onMetadata(lh1.b_2 listener, uu metadata) {
    }

    public static void onDeviceInfoChanged(lh1.b_2 listener, y50 deviceInfo) {
    }

    public static void onPlayWhenReadyChanged(lh1.b_2 listener, boolean playWhenReady, int reason) {
    }

    public static void onDeviceInfoUpdated(lh1.b_2 listener, y50 deviceInfo) {
    }

    /**
     * This overload is picked when the caller's argument is statically a List, not a u00.
     */
    public static void onCues(lh1.b_2 listener, List cues) {
    }

    public static void onIsLoadingChanged(lh1.b_2 listener, boolean isLoading) {
    }

    public static void onIsPlayingChanged(lh1.b_2 listener, boolean isPlaying) {
    }

    public static void onPlayerStateChanged(lh1.b_2 listener, boolean playWhenReady, int playbackState) {
    }

    public static void onPlaybackStateChanged(lh1.b_2 listener, int playbackState) {
    }

    public static void onRepeatModeChanged(lh1.b_2 listener, int repeatMode) {
    }

    public static void onDeviceVolumeChanged(lh1.b_2 listener, boolean muted, int volume) {
    }

    public static void onRenderedFirstFrame(lh1.b_2 listener) {
    }

    public static void onShuffleModeEnabledChanged(lh1.b_2 listener, boolean shuffleModeEnabled) {
    }

    public static void onSurfaceSizeChanged(lh1.b_2 listener, int width, int height) {
    }

    public static void onVolumeChanged(lh1.b_2 listener, float volume) {
    }
}
