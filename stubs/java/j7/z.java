// Stand-in for AgentWeb (com.just.agentweb, its minified j7.* / Eb / Qc / W3 classes; not served here):
// request headers kept per "scheme://authority" origin.
package j7;

import androidx.collection.ArrayMap;

public final class z {
    public final ArrayMap<String, Object> c = new ArrayMap<>();

    public z(int kind) {
    }
}
