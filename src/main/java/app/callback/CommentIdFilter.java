package app.callback;

import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity;

import java.util.Set;

import comments.Comment;
import codec.StringDecoder;

/* Tests a comment's id against a set of ids, selected by kind. */
public final class CommentIdFilter implements le.b_2 {
    public final Set commentIds;
    public final int kind;

    @Override
    public final Object invoke(Object x) {
        Set ids = this.commentIds;
        Comment bean = (Comment) x;
        switch (this.kind) {
            case 0:
                {
                    String tag = RandomStreetViewActivity.TAG;
                    me.k_2.h(ids, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    me.k_2.h(bean, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Integer id = bean.id;
                    return id != null && !Zd.o.I0((Iterable) ids, id);
                }
            default:
                me.k_2.h(ids, StringDecoder.decode(new byte[]{}, new byte[]{}));
                me.k_2.h(bean, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return Zd.o.I0((Iterable) ids, bean.id);
        }
    }

    public CommentIdFilter(Set set, int i) {
        this.kind = i;
        this.commentIds = set;
    }
}
