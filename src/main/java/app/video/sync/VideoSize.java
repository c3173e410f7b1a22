/*
 * Holds a video's width, height, unapplied rotation and pixel aspect ratio as an immutable value
 * with field-by-field equality.
 */
package app.video.sync;

import playback.Persistable;

public final class VideoSize implements Persistable {

    /**
     * All sizes are zero and the ratio is 1.0. Its hash is 217·31·31·31 = 6,464,647 plus
     * 1,065,353,216, the raw bits of 1.0f, giving 1,071,817,863.
     */
    public static final VideoSize DEFAULT = new VideoSize(/* width= */ 0, /* height= */ 0, /* unappliedRotationDegrees= */ 0, /* pixelWidthHeightRatio= */ 1.0f);

    public final int width;
    public final int height;
    public final int unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    public VideoSize(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSize)) {
            return false;
        }
        VideoSize videoSize = (VideoSize) obj;
        // All four fields must match, with the ratio compared as a primitive float.
        return this.width == videoSize.width
                && this.height == videoSize.height
                && this.unappliedRotationDegrees == videoSize.unappliedRotationDegrees
                && this.pixelWidthHeightRatio == videoSize.pixelWidthHeightRatio;
    }

    @Override
    public final int hashCode() {
        // 217 is 7·31, so this folds width, height and rotation from a start of 7 by multiplying
        // by 31 at each step, then adds the ratio's raw bits last.
        return Float.floatToRawIntBits(this.pixelWidthHeightRatio) +
                ((((((this.width + 217) * 31) + this.height) * 31) + this.unappliedRotationDegrees) * 31);
    }
}
