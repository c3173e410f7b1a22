package famous.coroutine;

import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;

import codec.StringDecoder;
import me.k_2;

public final class ShowCheckInDialog extends DetailEvent {
    public final FamousAttractionsBean data;
    public final String imageUrl;

    public ShowCheckInDialog(FamousAttractionsBean data, String imageUrl) {
        super();
        k_2.h(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        k_2.h(imageUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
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
            if (!k_2.c(this.data, that.data)) {
                return false;
            } else {
                return k_2.c(this.imageUrl, that.imageUrl);
            }
        }
    }

    public final int hashCode() {
        int result = this.data.hashCode();
        result = result * 31 + this.imageUrl.hashCode();
        return result;
    }

    public final String toString() {
        return "ShowCheckInDialog(data=" + this.data + ", imageUrl=" + this.imageUrl + ")";
    }
}
