// Stand-in for AgentWeb (com.just.agentweb, its minified j7.* / Eb / Qc / W3 classes; not served here):
// the progress indicator.
package j7;

public interface k_2 {
}
