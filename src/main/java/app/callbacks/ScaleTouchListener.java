package app.callbacks;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import div.util.DivUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ScaleTouchListener implements View.OnTouchListener {
    public final int mode;
    public final ImageView view;

    public ScaleTouchListener(ImageView imageView, int i) {
        this.mode = i;
        this.view = imageView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Integer action = null;
        int i = this.mode;
        ImageView imageView = this.view;
        switch (i) {
            case 0: {
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < 10) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                me.k_2.h(imageView, new String(data, charset));
                if (motionEvent != null) {
                    action = motionEvent.getAction();
                }
                // Grow on press, shrink back on release
                if (action == null || action.intValue() != 0) {
                    if (action != null && action.intValue() == 1) {
                        DivUtils.animateTwoProperties(1.2f, 1.0f, imageView);
                    }
                } else {
                    DivUtils.animateTwoProperties(1.0f, 1.2f, imageView);
                }
                return false;
            }
            default: {
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < 11) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                me.k_2.h(imageView, new String(data, charset));
                if (motionEvent != null) {
                    action = motionEvent.getAction();
                }
                if (action == null || action.intValue() != 0) {
                    if (action != null && action.intValue() == 1) {
                        DivUtils.animateTwoProperties(1.2f, 1.0f, imageView);
                    }
                } else {
                    DivUtils.animateTwoProperties(1.0f, 1.2f, imageView);
                }
                return false;
            }
        }
    }
}
