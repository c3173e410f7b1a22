// Stand-in for AgentWeb (com.just.agentweb, its minified j7.* / Eb / Qc / W3 classes; not served here):
// the builder, with the fields WebViewActivity sets.
package j7;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;

public final class d {
    public Activity a;
    public ViewGroup b;
    public y c;
    public Object d;
    public W3.n e;
    public ArrayMap<String, Object> f;
    public Object h;
    public Object i;
    public Object j;
    public boolean k;
    public boolean l;
    public int m;
    public Object n;
    public int o;
}
