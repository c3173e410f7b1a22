/*
 * Gives an ImageView a press effect: on touch-down it scales the view from 1.0 to 1.2 on both
 * axes, and on touch-up it scales it back, each over 200 ms through one AnimatorSet built by
 * twoProperties. The two mode branches run identical steps, so the mode value does not change
 * behaviour. onTouch returns false in every branch, so the touch is never consumed and the view's
 * own click and long-press handling still run. animatePulse chains a grow and a shrink by starting
 * the shrink from the grow set's end listener.
 */
package app.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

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
        // Stays null when motionEvent is null, and then neither animation branch below runs.
        Integer action = null;
        int i = this.mode;
        ImageView imageView = this.view;
        switch (i) {
            case 0: {
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullParameter(imageView, new String(data, charset));
                if (motionEvent != null) {
                    action = motionEvent.getAction();
                }
                // Grow on press, shrink back on release
                if (action == null || action.intValue() != 0) {
                    // Action 1 is MotionEvent.ACTION_UP; any other action, such as a move (2) or a
                    // cancel (3), starts no animation.
                    if (action != null && action.intValue() == 1) {
                        animateTwoProperties(1.2f, 1.0f, imageView);
                    }
                } else {
                    // Action 0 is ACTION_DOWN; each press builds a new set with an explicit start
                    // of 1.0, so a press during a running shrink jumps the view to 1.0 before
                    // growing.
                    animateTwoProperties(1.0f, 1.2f, imageView);
                }
                return false;
            }
            // Reached for every mode other than 0 and repeats case 0 step for step.
            default: {
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullParameter(imageView, new String(data, charset));
                if (motionEvent != null) {
                    action = motionEvent.getAction();
                }
                if (action == null || action.intValue() != 0) {
                    if (action != null && action.intValue() == 1) {
                        animateTwoProperties(1.2f, 1.0f, imageView);
                    }
                } else {
                    animateTwoProperties(1.0f, 1.2f, imageView);
                }
                return false;
            }
        }
    }

    /*
     * The scale animations of the app's buttons, which the minifier had merged into DivKit's DivUtils: the view scales from
     * start to end across and up over 200 ms; a pulse grows it and, when that ends, shrinks it back.
     */
    static void animateTwoProperties(float start, float end, View view) {
        twoProperties(start, end, view).start();
    }

    public static void animatePulse(View view) {
        AnimatorSet animatorSetPlus = twoProperties(1f, 1.2f, view);
        // onAnimationEnd also fires when the grow set is cancelled, so a cancel still starts the
        // shrink and returns the view to 1.0.
        animatorSetPlus.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animateTwoProperties(1.2f, 1f, view);
            }
        });
        animatorSetPlus.start();
    }

    private static AnimatorSet twoProperties(float start, float end, View view) {
        // ObjectAnimator drives the named property through the view's matching setter; scaleX and
        // scaleY get the same start and end, so the view keeps its proportions while it scales.
        ObjectAnimator firstAnimator =
                ObjectAnimator.ofFloat(view, StringDecoder.or(StringDecoder.decode(new byte[0], new byte[0]), "scaleX"), start, end);
        ObjectAnimator secondAnimator =
                ObjectAnimator.ofFloat(view, StringDecoder.or(StringDecoder.decode(new byte[0], new byte[0]), "scaleY"), start, end);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(firstAnimator, secondAnimator);
        // Setting the duration on the set applies it to every child animator, so both axes run
        // exactly 200 ms and finish together.
        animatorSet.setDuration(200);
        return animatorSet;
    }
}
