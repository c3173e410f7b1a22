/*
 * Acts as a Kotlin one-argument predicate over comments. Kind 0 keeps a comment whose id is
 * non-null and absent from the id set. Any other kind keeps a comment whose id is in the set.
 */
package app.callback;

import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity;

import java.util.Set;

import comments.Comment;
import codec.StringDecoder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Tests a comment's id against a set of ids, selected by kind. */
public final class CommentIdFilter implements Function1 {
    public final Set commentIds;
    public final int kind;

    @Override
    public final Object invoke(Object x) {
        Set ids = this.commentIds;
        Comment bean = (Comment) x;
        // Kind 0 returns false for a null id before the set is consulted. The other branch passes
        // the id, null included, straight to the set lookup, so the set's own membership test
        // decides that case.
        switch (this.kind) {
            case 0:
                {
                    String tag = RandomStreetViewActivity.TAG;
                    Intrinsics.checkNotNullParameter(ids, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Intrinsics.checkNotNullParameter(bean, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Integer id = bean.id;
                    return id != null && !CollectionsKt.contains((Iterable) ids, id);
                }
            default:
                Intrinsics.checkNotNullParameter(ids, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(bean, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return CollectionsKt.contains((Iterable) ids, bean.id);
        }
    }

    /**
     * Both fields are final, so one instance always applies the same kind to the same set.
     */
    public CommentIdFilter(Set set, int i) {
        this.kind = i;
        this.commentIds = set;
    }
}
