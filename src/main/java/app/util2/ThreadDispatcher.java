package app.util2;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

/**
 * View helpers: dp to pixel conversion and press/pulse scale animations.
 */
public final class ThreadDispatcher {

    private ThreadDispatcher() {
    }

    private static int toPx(float density, float dp) {
        return (int) (dp * density + 0.5f);
    }

    /** dp to px with the system display density. */
    public static int systemDpToPx(float dp) {
        return toPx(Resources.getSystem().getDisplayMetrics().density, dp);
    }

    public static int systemDpToPx(int dp) {
        return systemDpToPx((float) dp);
    }

    /** The id of the drawable named by a user's avatar, or 0 when the app has none of that name. */
    public static int getResourceId(Context context, String name) {
        if (name == null || name.isEmpty()) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int dpToPx(float dp) {
        return systemDpToPx(dp);
    }

    /** dp to px with the context's display density. */
    public static int dpToPx(Context context, float dp) {
        return toPx(context.getResources().getDisplayMetrics().density, dp);
    }

    /** Shrinks the view to the scale while it is pressed; clicks still go through. */
    public static void addPressScaleAnimation(View view, float scale) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(scale).scaleY(scale).setDuration(100L).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).start();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /** Endless pulse: the view scales to the scale and back. */
    public static void animateScale(View view, float scale) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, scale, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, scale, 1.0f));
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }
}
