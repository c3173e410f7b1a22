// Stand-in for the danmaku engine's timeline (items.ItemTimeline, not served): the items given to the controller (pending until the view takes them, then kept in order), those on screen and the play clock.
package items;

import danmaku.DanmakuView2;

import java.util.ArrayList;

public final class ItemTimeline {
    public final ArrayList<DanmakuItem> pending = new ArrayList<>();
    public final ArrayList<DanmakuItem> items = new ArrayList<>();
    public final ArrayList<DanmakuItem> drawing = new ArrayList<>();
    public boolean started;
    public int cursor;
    public long baseTime;
    public long startWallTime;
    public long pausedTime;

    public ItemTimeline(DanmakuView2 controller) {
    }

    public long currentTime() {
        return started ? baseTime + System.currentTimeMillis() - startWallTime : pausedTime;
    }

    /** The clock's time now, whether or not it is still marked started (the random street view reads it when it pauses). */
    public long elapsedTime() {
        return startWallTime == 0L ? baseTime : baseTime + System.currentTimeMillis() - startWallTime;
    }
}
