/*
 * Text span that fills its run with a linear gradient. A horizontal gradient runs from queryX
 * across the measured width of the run. A vertical one runs from 0 down to descent minus ascent of
 * the font. colors needs at least two entries, and positions, if given, must have the same length,
 * or LinearGradient throws.
 */
package span;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.LinearLayout;

import app.widget.ads.MultiTypeHandler;

public final class GradientSpan extends AlignedTextSpan {


    public int[] colors;
    public float[] positions;

    public int orientation;

    public GradientSpan(MultiTypeHandler holder) {
        super(holder);
    }

    @Override
    public void drawSegment(Canvas canvas, Paint paint, CharSequence text, float width, int start, int end, float queryX, int y) {

        // Any orientation other than LinearLayout.VERTICAL gives the horizontal gradient. REPEAT
        // tiling restarts the colours past either end, and the shader stays set on the paint after
        // drawing.
        paint.setShader(orientation == LinearLayout.VERTICAL ?
                new LinearGradient(
                        0, 0, 0, paint.descent() - paint.ascent(),
                        colors,
                        positions,
                        Shader.TileMode.REPEAT
                )
                :
                new LinearGradient(
                        queryX, 0, queryX + width, 0,
                        colors,
                        positions,
                        Shader.TileMode.REPEAT
                )
        );
        canvas.drawText(text, start, end, queryX, y, paint);
    }
}
