/*
 * Reuses Message2 objects through a pool of up to 20. obtain takes a free pooled message if there
 * is one, or else allocates a new one, then sets its code and item.
 */
package danmaku;

import items.DanmakuItem;

import androidx.core.util.Pools;

public final class MessagePool {
    public static final Pools.SimplePool POOL = new Pools.SimplePool<>(20);

    public static Message2 obtain(int what, DanmakuItem data) {
        Object acquire = POOL.acquire();
        Message2 message2 = (Message2) acquire;
        // A new message already has a null extra, so only a reused message needs extra cleared.
        if (acquire == null) {
            Message2 newMessage = new Message2();
            newMessage.what = what;
            newMessage.data = data;
            return newMessage;
        }
        message2.what = what;
        message2.data = data;
        message2.extra = null;
        return message2;
    }
}
