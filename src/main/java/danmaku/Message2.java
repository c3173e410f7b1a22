/*
 * Mutable message holding an event code, one DanmakuItem and an extra object.
 */
package danmaku;

import items.DanmakuItem;

public final class Message2 {
    public DanmakuItem data;
    public Object extra;
    public int what;
}
