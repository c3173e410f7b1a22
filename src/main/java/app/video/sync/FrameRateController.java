/*
 * Decides which frame rate to hint to the output Surface, based on an estimate of the video's
 * frame rate. The constructor picks a display helper: one built on DisplayManager on API 17 and
 * above, or a WindowManager-based fallback. It shares the ChoreographerFrameSampler singleton only
 * when a helper exists. updateFrameRate compares the estimate with the current target and calls
 * applyFrameRate when the estimate has moved far enough. applyFrameRate and resetFrameRate write
 * through SurfaceFrameRate and record the written value in appliedFrameRate. All three do nothing
 * below API 30 or without a surface.
 */
package app.video.sync;

import util.DrmConstants;

import app.handler.MultiHandler;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Surface;
import android.view.WindowManager;

/** Implementation of the frame rate releaser. */
public final class FrameRateController {
    /**
     * Minimum change, in frames per second, needed to retarget while fewer than 5 s of matched
     * frame durations have been summed.
     */
    private static final float CHANGE_THRESHOLD = 1f;
    /**
     * Marks an unknown frame rate.
     */
    private static final float NO_VALUE = -1f;

    public final DisplayHelper displayHelper;
    public final ChoreographerFrameSampler frameSampler;
    public final FlowCollector2 frameRateEstimator;

    public Surface surface;
    public float targetFrameRate;
    /**
     * The last rate written to the surface; 0 means the default was requested.
     */
    public float appliedFrameRate;
    public float frameRateCandidate;
    public float frameRateScale;
    public long lastCheckTimeNs;
    public long lastChangeTimeNs;
    public long lastUpdateTimeNs;
    public long lastSampleTimeNs;
    public long lastReleaseTimeNs;
    public long minChangeIntervalNs;
    public long maxChangeIntervalNs;
    /**
     * Integer.MIN_VALUE turns off applyFrameRate and resetFrameRate.
     */
    public int changeStrategy;
    public boolean started;

    public FrameRateController(Context context) {
        FlowCollector2 estimator = new FlowCollector2();
        estimator.currentMatcher = new FrameMatcher();
        estimator.candidateMatcher = new FrameMatcher();
        estimator.lastFramePresentationTimeNs = -9223372036854775807L;
        frameRateEstimator = estimator;
        DisplayHelper helper = null;
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            DisplayManager displayManager;
            if (DrmConstants.sdkInt >= 17
                    && (displayManager = (DisplayManager) applicationContext.getSystemService(Context.DISPLAY_SERVICE)) != null) {
                helper = new DisplayManagerHelper(displayManager);
            }
            // Falls back to the window manager when no display manager is available.
            if (helper == null) {
                WindowManager windowManager = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
                if (windowManager != null) {
                    helper = new MultiHandler(windowManager, 16);
                }
            }
        }
        displayHelper = helper;
        frameSampler = displayHelper != null ? ChoreographerFrameSampler.INSTANCE : null;
        // Both intervals start at the same Long.MIN_VALUE + 1 sentinel as
        // lastFramePresentationTimeNs.
        minChangeIntervalNs = -9223372036854775807L;
        maxChangeIntervalNs = -9223372036854775807L;
        frameRateCandidate = NO_VALUE;
        frameRateScale = 1.0f;
        changeStrategy = 0;
    }

    public void resetFrameRate() {
        if (DrmConstants.sdkInt >= 30 && surface != null && changeStrategy != Integer.MIN_VALUE) {
            if (appliedFrameRate != 0f) {
                appliedFrameRate = 0f;
                SurfaceFrameRate.setFrameRate(surface, 0f);
            }
        }
    }

    public void updateFrameRate() {
        if (DrmConstants.sdkInt >= 30 && surface != null) {
            FrameMatcher currentMatcher = frameRateEstimator.currentMatcher;
            float estimatedFrameRate;
            if (currentMatcher.isSynced()) {
                if (currentMatcher.isSynced()) {
                    long frameCount = currentMatcher.matchingFrameCount;
                    // Converts the average matched frame duration to frames per second. For
                    // example, 30 frames summing 1,000,000,000 ns give 33,333,333 ns each, so
                    // 30.0.
                    estimatedFrameRate = (float) (1E09 / (frameCount != 0L ? currentMatcher.matchingFrameDurationSumNs / frameCount : 0L));
                } else {
                    estimatedFrameRate = NO_VALUE;
                }
            } else {
                // Without sync, the candidate is used, which starts as NO_VALUE.
                estimatedFrameRate = frameRateCandidate;
            }
            if (estimatedFrameRate == targetFrameRate) {
                return;
            }
            if (estimatedFrameRate != NO_VALUE && targetFrameRate != NO_VALUE) {
                float threshold = CHANGE_THRESHOLD;
                if (currentMatcher.isSynced()
                        && (currentMatcher.isSynced() ? currentMatcher.matchingFrameDurationSumNs : -9223372036854775807L) >= 5_000_000_000L) {
                    threshold = 0.02f;
                }
                if (Math.abs(estimatedFrameRate - targetFrameRate) >= threshold) {
                    targetFrameRate = estimatedFrameRate;
                    applyFrameRate(/* force= */ false);
                }
            } else if (estimatedFrameRate != NO_VALUE || frameRateEstimator.framesWithoutSyncCount >= 30) {
                targetFrameRate = estimatedFrameRate;
                applyFrameRate(/* force= */ false);
            }
        }
    }

    public void applyFrameRate(boolean force) {
        if (DrmConstants.sdkInt >= 30 && surface != null && changeStrategy != Integer.MIN_VALUE) {
            // The scale multiplies the target, so 30 with scale 2 gives 60. When not started or
            // without a target, 0 is written, which SurfaceFrameRate passes on with default
            // compatibility.
            float targetFrameRate = this.started && this.targetFrameRate != NO_VALUE ? this.targetFrameRate * frameRateScale : 0f;
            // With force set, the same value is written again anyway.
            if (!force && appliedFrameRate == targetFrameRate) {
                return;
            }
            appliedFrameRate = targetFrameRate;
            SurfaceFrameRate.setFrameRate(surface, targetFrameRate);
        }
    }

}
