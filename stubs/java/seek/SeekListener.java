// Stand-in for the SignSeekBar library's progress listener (under its renamed name; the library is not served here):
// told the bar's progress when the user lets go of it.
package seek;

public interface SeekListener {
    void onSeek(float time);
}
