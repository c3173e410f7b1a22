// Stand-in for the danmaku engine's view (not served): a plain view that holds the engine's controller (danmaku.DanmakuView2)
// and, once it is started, draws each comment given to it plainly: its text crossing the view from right to left in 8 s,
// on the lines of the settings (DanmakuContext), one every 1.5 s; a comment that has gone by is handed back (message 1001).
package danmaku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import comments.Comment;

import items.DanmakuItem;
import items.ItemTimeline;

import java.util.HashMap;
import java.util.Iterator;

public final class DanmakuView extends View {
    private final DanmakuView2 controller = new DanmakuView2(this);
    private final HashMap<DanmakuItem, Long> startTimes = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long nextStart;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView2 getController() {
        return controller;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ItemTimeline clock = controller.clock;
        if (!controller.running) {
            return;
        }
        long now = clock.currentTime();
        for (DanmakuItem item : clock.pending) {
            nextStart = Math.max(now, nextStart + 1500L);
            startTimes.put(item, nextStart);
            clock.items.add(item);
            clock.drawing.add(item);
        }
        clock.pending.clear();
        DanmakuContext settings = (DanmakuContext) controller.config.settings;
        int lines = Math.max(1, settings.maxLines);
        float lineHeight = settings.textSize + settings.scale;
        Iterator<DanmakuItem> it = clock.drawing.iterator();
        while (it.hasNext()) {
            DanmakuItem item = it.next();
            TextStyle style = item instanceof Comment ? ((Comment) item).label : null;
            String text = style != null && style.text != null ? style.text : "";
            paint.setTextSize(style != null && style.textSize > 0 ? style.textSize : settings.textSize);
            paint.setColor(style != null ? style.color : 0xFFFFFFFF);
            paint.setTypeface(style != null ? style.typeface : null);
            float textWidth = paint.measureText(text);
            long start = startTimes.get(item);
            float x = getWidth() - (now - start) * (getWidth() + textWidth) / 8000f;
            if (x + textWidth < 0) {
                it.remove();
                startTimes.remove(item);
                controller.dispatch(MessagePool.obtain(1001, item));
            } else if (now >= start) {
                int line = clock.items.indexOf(item) % lines;
                canvas.drawText(text, x, settings.scale + lineHeight * line + settings.textSize, paint);
            }
        }
        if (!clock.drawing.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
