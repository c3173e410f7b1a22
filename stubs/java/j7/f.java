// Stand-in for AgentWeb (com.just.agentweb, its minified j7.* / Eb / Qc / W3 classes; not served here):
// the "agentWeb" JavaScript interface object.
package j7;

import java.lang.ref.WeakReference;

public final class f {
    public WeakReference<?> a;
    public WeakReference<?> b;
}
