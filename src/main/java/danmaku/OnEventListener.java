/*
 * Callback that receives one integer event code per call.
 */
package danmaku;

public interface OnEventListener {
    void onEvent(int type);
}
