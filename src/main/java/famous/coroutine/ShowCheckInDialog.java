/*
 * A DetailEvent that asks for a check-in dialog about an attraction, carrying the bean and an
 * image URL. Both fields must be non-null, and both take part in equality, hashing and text form.
 */
package famous.coroutine;

import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;

import codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ShowCheckInDialog extends DetailEvent {
    public final FamousAttractionsBean data;
    public final String imageUrl;

    public ShowCheckInDialog(FamousAttractionsBean data, String imageUrl) {
        super();
        // The decoded strings are the parameter names Kotlin reports when data or imageUrl is
        // null.
        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(imageUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.data = data;
        this.imageUrl = imageUrl;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowCheckInDialog)) {
            return false;
        } else {
            ShowCheckInDialog that = (ShowCheckInDialog)other;
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imageUrl, that.imageUrl);
            }
        }
    }

    /**
     * The hash is data's hash times 31 plus imageUrl's hash. For example, hashes of 2 and 5 give
     * 67. Neither field needs a null guard.
     */
    public final int hashCode() {
        int result = this.data.hashCode();
        result = result * 31 + this.imageUrl.hashCode();
        return result;
    }

    public final String toString() {
        return "ShowCheckInDialog(data=" + this.data + ", imageUrl=" + this.imageUrl + ")";
    }
}
