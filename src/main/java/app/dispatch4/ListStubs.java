/*
 * Holds one static hook for list updates that ignores both the listener and the new list.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.v32;

import java.util.List;

public abstract class ListStubs {
    public static void onListUpdated(v32 listener, List newList) {
    }
}
