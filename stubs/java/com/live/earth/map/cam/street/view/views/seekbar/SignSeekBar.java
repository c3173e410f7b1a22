// Stand-in for the SignSeekBar library's seek bar (a GitHub library that no registry here serves): a plain SeekBar
// whose config builder sets its maximum and progress, with the builder's two texts drawn at its ends; the listener is
// told the progress where the user lets go of it.
package com.live.earth.map.cam.street.view.views.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SignSeekBar extends SeekBar {
    private final X7.a_2 configBuilder = new X7.a_2(this);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String[] texts;

    public SignSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public X7.a_2 getConfigBuilder() {
        return configBuilder;
    }

    public void setOnProgressChangedListener(seek.SeekListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                listener.onSeek(bar.getProgress());
            }
        });
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (texts == null || texts.length < 2) return;
        float y = getHeight() - textPaint.descent();
        canvas.drawText(texts[0], 0, y, textPaint);
        canvas.drawText(texts[1], getWidth() - textPaint.measureText(texts[1]), y, textPaint);
    }
}
