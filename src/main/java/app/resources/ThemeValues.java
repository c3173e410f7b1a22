/*
 * Shared theme values: a 300 animation duration and three colors parsed once from hex strings when
 * the class initializes.
 */
package app.resources;

import android.graphics.Color;

public abstract class ThemeValues {
    public static final int animDuration = 300;
    public static final int darkBackground = Color.parseColor("#121212");
    public static final int scrimDark = Color.parseColor("#7F000000");
    public static final int scrimLight = Color.parseColor("#55000000");
}
