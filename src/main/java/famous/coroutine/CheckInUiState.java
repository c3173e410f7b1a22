/*
 * An immutable snapshot of a check-in screen. It holds an attraction bean, flags for favorite,
 * visited and music playing, and the current track's name and resource id. Both create and the
 * constructor reject a null musicName through Kotlin's parameter null check. copy$default builds a
 * new snapshot that always keeps the source's bean, name and resource id, and takes each flag from
 * either its argument or the source according to a bit mask. equals, hashCode and toString cover
 * all six fields.
 */
package famous.coroutine;

import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInUiState {
    public final FamousAttractionsBean famousBean;
    public final boolean isFavorite;
    public final boolean isVisited;
    public final boolean isMusicPlaying;
    public final String musicName;
    public final int musicResId;

    public CheckInUiState(FamousAttractionsBean famousBean, boolean isFavorite, boolean isVisited, boolean isMusicPlaying, String musicName, int musicResId) {
        // The bytes are XORed with the key, cycling the key index, and then decoded as UTF-8. The
        // result is the parameter name that Kotlin reports if musicName is null.
        byte[] encoded = {};
        byte[] key = {};
        int length = encoded.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            encoded[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // This throws when musicName is null. famousBean is not checked and may be null, which
        // equals and hashCode both handle.
        Intrinsics.checkNotNullParameter(musicName, new String(encoded, charset));
        this.famousBean = famousBean;
        this.isFavorite = isFavorite;
        this.isVisited = isVisited;
        this.isMusicPlaying = isMusicPlaying;
        this.musicName = musicName;
        this.musicResId = musicResId;
    }

    /**
     * This runs the same musicName null check as the constructor before delegating to it.
     */
    public static CheckInUiState create(FamousAttractionsBean famousBean, boolean isFavorite, boolean isVisited, boolean isMusicPlaying, String musicName, int musicResId) {
        byte[] encoded = {};
        byte[] key = {};
        int i = 0;
        int j = 0;
        while (i < encoded.length) {
            if (j >= 8) {
                j = 0;
            }
            encoded[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullParameter(musicName, new String(encoded, charset));
        return new CheckInUiState(famousBean, isFavorite, isVisited, isMusicPlaying, musicName, musicResId);
    }

    /**
     * Bits 2, 4 and 8 of mask keep the source's isFavorite, isVisited and isMusicPlaying
     * respectively. A clear bit uses the argument instead. For example, mask 6 keeps favorite and
     * visited from that and takes isMusicPlaying from the argument.
     */
    public static CheckInUiState copy$default(CheckInUiState that, boolean isFavorite, boolean isVisited, boolean isMusicPlaying, int mask) {
        FamousAttractionsBean famousBean = that.famousBean;
        if ((mask & 2) != 0) {
            isFavorite = that.isFavorite;
        }

        if ((mask & 4) != 0) {
            isVisited = that.isVisited;
        }

        if ((mask & 8) != 0) {
            isMusicPlaying = that.isMusicPlaying;
        }

        String musicName = that.musicName;
        int musicResId = that.musicResId;
        that.getClass();
        return create(famousBean, isFavorite, isVisited, isMusicPlaying, musicName, musicResId);
    }

    /**
     * Fields are compared in declaration order, stopping at the first difference.
     * Intrinsics.areEqual treats two null beans as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CheckInUiState)) {
            return false;
        } else {
            CheckInUiState that = (CheckInUiState)other;
            if (!Intrinsics.areEqual(this.famousBean, that.famousBean)) {
                return false;
            } else if (this.isFavorite != that.isFavorite) {
                return false;
            } else if (this.isVisited != that.isVisited) {
                return false;
            } else if (this.isMusicPlaying != that.isMusicPlaying) {
                return false;
            } else if (!Intrinsics.areEqual(this.musicName, that.musicName)) {
                return false;
            } else {
                if (this.musicResId != that.musicResId) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * This follows the data-class scheme: each field is folded in with a factor of 31, booleans
     * count as 1231 or 1237 as Boolean.hashCode does, and a null bean counts as 0.
     */
    public final int hashCode() {
        FamousAttractionsBean bean = this.famousBean;
        int beanHash = bean == null ? 0 : bean.hashCode();

        int result = beanHash * 31;
        result += this.isFavorite ? 1231 : 1237;
        result = result * 31 + (this.isVisited ? 1231 : 1237);
        result = (result * 31 + (this.isMusicPlaying ? 1231 : 1237)) * 31;
        // musicName needs no null guard because the constructor rejects null.
        return (result + this.musicName.hashCode()) * 31 + this.musicResId;
    }

    /**
     * The output lists every field in declaration order, for example
     * CheckInUiState(famousBean=..., isFavorite=true, ...).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb = sb.append("CheckInUiState(famousBean=");
        sb = sb.append(this.famousBean);
        sb = sb.append(", isFavorite=");
        sb = sb.append(this.isFavorite);
        sb = sb.append(", isVisited=");
        sb = sb.append(this.isVisited);
        sb = sb.append(", isMusicPlaying=");
        sb = sb.append(this.isMusicPlaying);
        sb = sb.append(", musicName=");
        sb = sb.append(this.musicName);
        sb = sb.append(", musicResId=");
        sb = sb.append(this.musicResId);
        sb = sb.append(")");
        return sb.toString();
    }
}
