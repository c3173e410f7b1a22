/*
 * Static hooks for we2 report events, each with an empty body that ignores the listener and all
 * the data passed to it.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.ay;
import com.yandex.mobile.ads.impl.df2;
import com.yandex.mobile.ads.impl.fy;
import com.yandex.mobile.ads.impl.ub0;
import com.yandex.mobile.ads.impl.we2;

public abstract class ReportStubs {
    /**
     * Does nothing with the track type or the count.
     */
    public static void onDownstreamFormatChanged(we2 listener, int trackType, long subsequentEventCount) {
    }

    public static void onFormatChanged(we2 listener, df2 format) {
    }

    public static void onVideoSizeChanged(we2 listener, Object responseInfo, long tracks) {
    }

    public static void onAudioDecoderReleased(we2 listener, String responseListener) {
    }

    /**
     * Takes a decoder name and two long times and drops all of them.
     */
    public static void onAudioDecoderInitialized(we2 listener, String decoderName, long initializedTimestamp, long initializationDuration) {
    }

    public static void onDroppedFrames(we2 listener, int count, long elapsed) {
    }

    public static void onInputFormatChanged(we2 listener, ub0 format, fy evaluation) {
    }

    public static void onAudioEnabled(we2 listener, ay responseWriter) {
    }

    /**
     * The exception is ignored here; nothing is rethrown or recorded.
     */
    public static void onError(we2 listener, Exception loadEventInfo) {
    }

    public static void onAudioDisabled(we2 listener, ay counters) {
    }
}
