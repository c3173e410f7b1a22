/*
 * Wraps a newly posted top-level comment as an action for CommentsViewModel.dispatch.
 * CommentsCallback builds one right after putting that comment at index 0 of the comments state,
 * and equality and hash come from the bean alone.
 */
package app.comment;

import com.live.earth.map.cam.street.view.bean.CommentsBean;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class AddRootComment implements CommentAction {
    public final CommentsBean bean;

    /**
     * A null bean fails Kotlin's parameter check here, which is why hashCode can call
     * bean.hashCode without a guard.
     */
    public AddRootComment(CommentsBean bean) {
        byte[] encoded = {70, -54, 33, 108};
        byte[] mask = {36, -81, 64, 2, 121, -45, 41, 83};
        // XOR each byte with the repeating mask
        for (int i = 0, m = 0; i < encoded.length; i++, m++) {
            if (m >= mask.length) {
                m = 0;
            }
            encoded[i] ^= mask[m];
        }
        Intrinsics.checkNotNullParameter(bean, new String(encoded, StandardCharsets.UTF_8));
        this.bean = bean;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddRootComment)) {
            return false;
        }
        AddRootComment addRootComment = (AddRootComment) obj;
        return Intrinsics.areEqual(this.bean, addRootComment.bean);
    }

    @Override
    public final int hashCode() {
        return this.bean.hashCode();
    }

    @Override
    public final String toString() {
        return "AddRootComment(bean=" + this.bean + ")";
    }
}
