// Stand-in for the danmaku engine's display settings (settings.Config, not served): it holds the scrolling lines' settings (danmaku.DanmakuContext) and hands each change code to its listeners.
package settings;

import danmaku.DanmakuContext;
import danmaku.OnEventListener;

import java.util.ArrayList;

public final class Config {
    public final Object settings = new DanmakuContext(this);
    private final ArrayList<OnEventListener> listeners = new ArrayList<>();

    public void setListener(OnEventListener listener) {
        listeners.add(listener);
    }

    public void onChange(int code) {
        for (OnEventListener listener : listeners) {
            listener.onEvent(code);
        }
    }
}
