package disposable;

import java.util.ArrayList;
import java.util.List;

import reactive.Disposable;

/** Keeps the subscriptions of a service until it is destroyed. */
public final class DisposableHolder {
    public final int kind;
    public final List<Disposable> items = new ArrayList<>();

    public DisposableHolder(int kind) {
        this.kind = kind;
    }

    public void dispose() {
        for (Disposable item : items) {
            item.dispose();
        }
        items.clear();
    }
}
