/*
 * IndexMapper whose flags start equal to count and whose kind is 0. Mode 0 clamps results into
 * range, while any other mode wraps them modulo count or maxOffset. Next and previous return -1
 * when flags is 0 or negative. The target index converts its input through UnitConverter.toPixels
 * with the metrics and adds offset. copy always throws.
 */
package app.recycler;

import android.util.DisplayMetrics;

import units.UnitConverter;

public final class PageIndexMapper extends IndexMapper {
    public final int mode;
    public final int count;
    public final int maxOffset;
    public final DisplayMetrics metrics;
    public final int offset;
    public final int size;

    public PageIndexMapper(int size, int count, int maxOffset, int offset, DisplayMetrics metrics, int mode) {
        super(count, 0);
        this.mode = mode;
        this.size = size;
        this.count = count;
        this.maxOffset = maxOffset;
        this.offset = offset;
        this.metrics = metrics;
    }

    @Override
    public final int getNextIndex(int index) {
        switch (mode) {
            case 0:
                // Clamped case: with size 3 and count 10, index 8 gives min(11, 9) = 9.
                return flags <= 0 ? -1 : Math.min(size + index, count - 1);
            default:
                if (flags <= 0) {
                    return -1;
                }
                int i = size + index;
                // Wrapped case: with size 3 and count 10, index 8 gives 11 % 10 = 1. Since flags
                // starts equal to count, a count of 0 already returns -1 above.
                return i % count;
        }
    }

    @Override
    public final int getPreviousIndex(int index) {
        switch (mode) {
            case 0:
                // Computes size minus index, floored at 0: size 3 and index 1 give 2.
                return flags <= 0 ? -1 : Math.max(0, size - index);
            default:
                if (flags <= 0) {
                    return -1;
                }
                int i = count;
                int size = this.size - index;
                // Wrap negative remainders back into range
                int i2 = size % i;
                if (i2 < 0) {
                    i2 += i;
                }
                return i2;
        }
    }

    @Override
    public final int getTargetIndex(int index) {
        switch (mode) {
            case 0:
                // Example: 50 pixels plus offset 20 with maxOffset 60 clamps 70 down to 60.
                return Math.min(Math.max(0, UnitConverter.toPixels(Integer.valueOf(index), metrics) + offset), maxOffset);
            default:
                int i = maxOffset;
                int i2 = UnitConverter.toPixels(index, metrics) + offset;
                // With the same 70 and maxOffset 60 the result wraps to 10, and a negative sum
                // such as -10 becomes 50.
                int i3 = i2 % i;
                if (i3 < 0) {
                    return i3 + i;
                }
                return i3;
        }
    }

    @Override
    public final IndexMapper copy() {
        throw new UnsupportedOperationException();
    }
}
