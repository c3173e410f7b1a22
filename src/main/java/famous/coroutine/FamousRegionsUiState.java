/*
 * Immutable UI state for a paged list of famous regions. It holds a title, flags for the initial
 * load and for loading more, the item list, whether more pages exist, and an optional error
 * message. The constructor null-checks title and list. copy derives a new state: each set mask bit
 * keeps the source's field, each clear bit takes the argument, and the same null checks run again.
 * equals, hashCode and toString use all six fields, and errorMsg is the only reference field
 * allowed to be null.
 */
package famous.coroutine;

import codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FamousRegionsUiState {
    public final String title;
    public final boolean isLoading;
    public final boolean isLoadingMore;
    public final List list;
    public final boolean hasMoreData;
    public final String errorMsg;

    public FamousRegionsUiState(String title, boolean isLoading, boolean isLoadingMore, List list, boolean hasMoreData, String errorMsg) {
        // The decoded string is the parameter name Kotlin puts in the exception thrown when title
        // or list is null.
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.title = title;
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.list = list;
        this.hasMoreData = hasMoreData;
        this.errorMsg = errorMsg;
    }

    /**
     * Mask bits 1, 2, 4, 8, 16 and 32 map in order to title, isLoading, isLoadingMore, list,
     * hasMoreData and errorMsg, and a set bit keeps that's value. For example, mask 62 keeps
     * everything except title, so only the title argument is used.
     */
    public static FamousRegionsUiState copy(FamousRegionsUiState that, String title, boolean isLoading, boolean isLoadingMore, List list, boolean hasMoreData, String errorMsg, int mask) {
        if ((mask & 1) != 0) {
            title = that.title;
        }

        if ((mask & 2) != 0) {
            isLoading = that.isLoading;
        }

        if ((mask & 4) != 0) {
            isLoadingMore = that.isLoadingMore;
        }

        if ((mask & 8) != 0) {
            list = that.list;
        }

        if ((mask & 16) != 0) {
            hasMoreData = that.hasMoreData;
        }

        if ((mask & 32) != 0) {
            errorMsg = that.errorMsg;
        }

        that.getClass();
        // The null checks repeat on the merged values, so a null title or list passed with its
        // mask bit clear fails here.
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new FamousRegionsUiState(title, isLoading, isLoadingMore, list, hasMoreData, errorMsg);
    }

    /**
     * Fields are compared in declaration order. Intrinsics.areEqual lets errorMsg be null on both
     * sides.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FamousRegionsUiState)) {
            return false;
        } else {
            FamousRegionsUiState that = (FamousRegionsUiState)other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (this.isLoading != that.isLoading) {
                return false;
            } else if (this.isLoadingMore != that.isLoadingMore) {
                return false;
            } else if (!Intrinsics.areEqual(this.list, that.list)) {
                return false;
            } else if (this.hasMoreData != that.hasMoreData) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.errorMsg, that.errorMsg)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * This is the data-class hash: fields are folded in declaration order with a factor of 31,
     * booleans count as 1231 or 1237, and a null errorMsg counts as 0.
     */
    public final int hashCode() {
        int result = this.title.hashCode();
        result = result * 31 + (this.isLoading ? 1231 : 1237);
        result = (result * 31 + (this.isLoadingMore ? 1231 : 1237)) * 31;
        result = ((result + this.list.hashCode()) * 31 + (this.hasMoreData ? 1231 : 1237)) * 31;
        String error = this.errorMsg;

        result += error == null ? 0 : error.hashCode();
        return result;
    }

    /**
     * The output lists all six fields in declaration order; a null errorMsg prints as null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb = sb.append("FamousRegionsUiState(title=");
        sb = sb.append(this.title);
        sb = sb.append(", isLoading=");
        sb = sb.append(this.isLoading);
        sb = sb.append(", isLoadingMore=");
        sb = sb.append(this.isLoadingMore);
        sb = sb.append(", list=");
        sb = sb.append(this.list);
        sb = sb.append(", hasMoreData=");
        sb = sb.append(this.hasMoreData);
        sb = sb.append(", errorMsg=");
        sb = sb.append(this.errorMsg);
        sb = sb.append(")");
        return sb.toString();
    }
}
