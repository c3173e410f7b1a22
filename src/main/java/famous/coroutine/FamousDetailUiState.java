package famous.coroutine;

import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;

import app.util.text.Helpers;
import codec.StringDecoder;
import hashing.HashUtils;
import me.k_2;
import result.Pair2;

import java.util.List;

public final class FamousDetailUiState {
    public final boolean isLoading;
    public final FamousAttractionsBean famousBean;
    public final String currentImage;
    public final boolean isFavorite;
    public final boolean isVisited;
    public final String favoriteCountString;
    public final Pair2 musicInfo;
    public final boolean isMusicPlaying;
    public final List checkInIds;

    public FamousDetailUiState(boolean isLoading, FamousAttractionsBean famousBean, String currentImage, boolean isFavorite, boolean isVisited, String favoriteCountString, Pair2 musicInfo, boolean isMusicPlaying, List checkInIds) {
        k_2.h(currentImage, StringDecoder.decode(new byte[]{}, new byte[]{}));
        k_2.h(favoriteCountString, StringDecoder.decode(new byte[]{}, new byte[]{}));
        k_2.h(checkInIds, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.isLoading = isLoading;
        this.famousBean = famousBean;
        this.currentImage = currentImage;
        this.isFavorite = isFavorite;
        this.isVisited = isVisited;
        this.favoriteCountString = favoriteCountString;
        this.musicInfo = musicInfo;
        this.isMusicPlaying = isMusicPlaying;
        this.checkInIds = checkInIds;
    }

    // isLoading is not taken over from the source unless bit 1 is set; otherwise it becomes false
    public static FamousDetailUiState copy$default(FamousDetailUiState that, FamousAttractionsBean famousBean, String currentImage, boolean isFavorite, boolean isVisited, String favoriteCountString, Pair2 musicInfo, boolean isMusicPlaying, int mask) {
        boolean isLoading = (mask & 1) != 0 ? that.isLoading : false;
        if ((mask & 2) != 0) {
            famousBean = that.famousBean;
        }

        if ((mask & 4) != 0) {
            currentImage = that.currentImage;
        }

        if ((mask & 8) != 0) {
            isFavorite = that.isFavorite;
        }

        if ((mask & 16) != 0) {
            isVisited = that.isVisited;
        }

        if ((mask & 32) != 0) {
            favoriteCountString = that.favoriteCountString;
        }

        if ((mask & 64) != 0) {
            musicInfo = that.musicInfo;
        }

        if ((mask & 128) != 0) {
            isMusicPlaying = that.isMusicPlaying;
        }

        List checkInIds = that.checkInIds;
        that.getClass();
        k_2.h(currentImage, StringDecoder.decode(new byte[]{}, new byte[]{}));
        k_2.h(favoriteCountString, StringDecoder.decode(new byte[]{}, new byte[]{}));
        k_2.h(checkInIds, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new FamousDetailUiState(isLoading, famousBean, currentImage, isFavorite, isVisited, favoriteCountString, musicInfo,
                isMusicPlaying, checkInIds);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FamousDetailUiState)) {
            return false;
        } else {
            FamousDetailUiState that = (FamousDetailUiState)other;
            if (this.isLoading != that.isLoading) {
                return false;
            } else if (!k_2.c(this.famousBean, that.famousBean)) {
                return false;
            } else if (!k_2.c(this.currentImage, that.currentImage)) {
                return false;
            } else if (this.isFavorite != that.isFavorite) {
                return false;
            } else if (this.isVisited != that.isVisited) {
                return false;
            } else if (!k_2.c(this.favoriteCountString, that.favoriteCountString)) {
                return false;
            } else if (!k_2.c(this.musicInfo, that.musicInfo)) {
                return false;
            } else if (this.isMusicPlaying != that.isMusicPlaying) {
                return false;
            } else {
                if (!k_2.c(this.checkInIds, that.checkInIds)) {
                    return false;
                }

                return true;
            }
        }
    }

    public final int hashCode() {
        int result = (this.isLoading ? 1231 : 1237) * 31;
        FamousAttractionsBean bean = this.famousBean;
        int beanHash = bean == null ? 0 : bean.hashCode();

        result = HashUtils.combine(((HashUtils.combine((result + beanHash) * 31, 31, this.currentImage)
                + (this.isFavorite ? 1231 : 1237)) * 31 + (this.isVisited ? 1231 : 1237)) * 31, 31, this.favoriteCountString);
        Pair2 music = this.musicInfo;

        result += music == null ? 0 : music.hashCode();
        result = (result * 31 + (this.isMusicPlaying ? 1231 : 1237)) * 31;
        return this.checkInIds.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FamousDetailUiState(isLoading=");
        sb = sb.append(this.isLoading);
        sb = sb.append(", famousBean=");
        sb = sb.append(this.famousBean);
        sb = sb.append(", currentImage=");
        sb = sb.append(this.currentImage);
        sb = sb.append(", isFavorite=");
        sb = sb.append(this.isFavorite);
        sb = sb.append(", isVisited=");
        sb = sb.append(this.isVisited);
        sb = sb.append(", favoriteCountString=");
        sb = sb.append(this.favoriteCountString);
        sb = sb.append(", musicInfo=");
        sb = sb.append(this.musicInfo);
        sb = sb.append(", isMusicPlaying=");
        sb = sb.append(this.isMusicPlaying);
        sb = sb.append(", checkInIds=");
        return Helpers.appendAndBuild(sb, this.checkInIds, ")");
    }
}
