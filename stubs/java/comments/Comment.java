// Stand-in for the danmaku engine's text item (comments.Comment, not served): a comment's id, its bean, its text and style (danmaku.TextStyle) and its type, as the app sets them.
package comments;

import danmaku.TextStyle;

import items.DanmakuItem;

public final class Comment extends DanmakuItem {
    public Integer id;
    public Object data;
    public TextStyle label;
    public int type;
}
