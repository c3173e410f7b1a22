/*
 * A music command that carries an action string and a track resource id, with equality, hashing
 * and text form based on both.
 */
package famous.coroutine;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import me.k_2;

public final class ControlMusicService extends MusicCommand {
    public final String action;
    public final int resId;

    public ControlMusicService(String action, int resId) {
        super();
        byte[] encoded = {};
        byte[] key = {};
        int i = 0;
        int j = 0;
        while (i < 6) {
            if (j >= 8) {
                j = 0;
            }
            encoded[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        this.action = action;
        this.resId = resId;
    }

    /**
     * Two commands are equal when k_2.c returns true for the two actions and the resIds match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ControlMusicService)) {
            return false;
        } else {
            ControlMusicService that = (ControlMusicService)other;
            if (!k_2.c(this.action, that.action)) {
                return false;
            } else {
                return this.resId == that.resId;
            }
        }
    }

    /**
     * The action's hash is multiplied by 31 and resId is added. For example, an action hash of 10
     * and resId 3 give 10*31+3 = 313.
     */
    public final int hashCode() {
        int result = this.action.hashCode();
        result = result * 31 + this.resId;
        return result;
    }

    /**
     * The text form shows both fields, as in ControlMusicService(action=..., resId=...).
     */
    public final String toString() {
        return "ControlMusicService(action=" + this.action + ", resId=" + this.resId + ")";
    }
}
