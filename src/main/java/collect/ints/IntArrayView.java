/*
 * Presents the ints from start up to, but not including, end of a shared int array as a fixed-size
 * List of Integer. Index arguments are offsets from start, and size is end minus start. Get and
 * set go straight to the backing array, so a write through the view changes the array and every
 * other view over it. subList makes a new view over the same array rather than a copy.
 */
package collect.ints;

import app.util2.Ints;
import app.util2.Preconditions;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    public final int end;
    public final int[] array;
    public final int start;

    /**
     * No bounds are checked here; the other methods assume 0 <= start <= end <= array.length.
     */
    public IntArrayView(int[] array, int startPos, int endPos) {
        this.array = array;
        this.start = startPos;
        this.end = endPos;
    }

    @Override
    public final boolean contains(Object o) {
        return (o instanceof Integer) && Ints.indexOf(this.array, ((Integer) o).intValue(), this.start, this.end) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntArrayView)) {
            // A list that is not an IntArrayView falls back to AbstractList's element-by-element
            // comparison.
            return super.equals(obj);
        }
        IntArrayView intArrayList = (IntArrayView) obj;
        int size = size();
        if (intArrayList.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // Each side is read at an offset from its own start, so views over different arrays or
            // ranges that hold the same values are equal.
            if (this.array[this.start + i] != intArrayList.array[intArrayList.start + i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, size());
        return Integer.valueOf(this.array[this.start + index]);
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = this.start; i < this.end; i++) {
            // Uses the same 31-based fold as List.hashCode over Integer values. For example, [1,
            // 2] gives (31 + 1) * 31 + 2 = 994, the same hash as a java.util.List of the same
            // Integers.
            result = (result * 31) + this.array[i];
        }
        return result;
    }

    @Override
    public final int indexOf(Object o) {
        if (o instanceof Integer) {
            int index = Ints.indexOf(this.array, ((Integer) o).intValue(), this.start, this.end);
            if (index >= 0) {
                // Ints.indexOf returns an index into the whole array, and subtracting start turns
                // it into a list index. A match at 7 with start 5 gives 2.
                return index - this.start;
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        // Returns false without checking the bounds. subList never builds an empty view; for an
        // empty range it returns Collections.emptyList instead.
        return false;
    }

    @Override
    public final int lastIndexOf(Object o) {
        int i;
        if (o instanceof Integer) {
            int value = ((Integer) o).intValue();
            // Scans backwards from end - 1 down to start, so the last match is the one returned.
            // Searching for 4 in [4, 9, 4] gives 2.
            int i2 = this.end - 1;
            while (true) {
                if (i2 < this.start) {
                    i = -1;
                    break;
                } else if (this.array[i2] == value) {
                    i = i2;
                    break;
                } else {
                    i2--;
                }
            }
            if (i >= 0) {
                return i - this.start;
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final Object set(int index, Object element) {
        Integer num = (Integer) element;
        Preconditions.checkElementIndex(index, size());
        int arrayIndex = this.start + index;
        int[] iArr = this.array;
        int oldValue = iArr[arrayIndex];
        // Dereferences num so that a null element throws NullPointerException before the array is
        // written.
        num.getClass();
        iArr[arrayIndex] = num.intValue();
        return Integer.valueOf(oldValue);
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view's size, then shifted by start to address the
        // backing array.
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        return new IntArrayView(this.array, this.start + fromIndex, this.start + toIndex);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        // Reads array[start] before the loop without checking the size, so at least one element is
        // assumed to be present.
        sb.append(this.array[this.start]);
        for (int i = this.start + 1; i < this.end; i++) {
            sb.append(", ");
            sb.append(this.array[i]);
        }
        sb.append(']');
        return sb.toString();
    }
}
