/*
 * Mutable holder for the text, typeface, size, color and bold flag of a label.
 */
package danmaku;

import android.graphics.Typeface;

public final class TextStyle {
    public String text;
    public Typeface typeface;
    public float textSize;
    public int color;
    public boolean bold;
}
