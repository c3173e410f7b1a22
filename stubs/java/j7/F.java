// Stand-in for AgentWeb (com.just.agentweb, its minified j7.* / Eb / Qc / W3 classes; not served here):
// its resource ids (the error page has no layout here).
package j7;

public final class F {
    public static final int agentweb_error_page = 0;

    private F() {
    }
}
