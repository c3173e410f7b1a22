/*
 * Resets subscribe screen views when an animation finishes, and the int code passed at
 * construction picks what is reset. Code 0 sets the gift image to the gift box drawable. Any other
 * code returns the action button's scale to normal size. The start, cancel and repeat callbacks do
 * nothing for any code, so all the work happens in onAnimationEnd.
 */
package app.subscribe;

import android.animation.Animator;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.sub.SubscribeActivity;

public final class GiftAnimatorListener implements Animator.AnimatorListener {
    public final int $this;
    public final SubscribeActivity this$0;

    public GiftAnimatorListener(SubscribeActivity subscribeActivity, int i) {
        this.$this = i;
        this.this$0 = subscribeActivity;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.$this) {
            default:
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.$this) {
            default:
                // Android also calls onAnimationEnd after a cancel, so both axes return to 1.0
                // even when the animation stops part way.
                this.this$0.getBinding().actionLayout.actionButton.setScaleX(1.0f);
                this.this$0.getBinding().actionLayout.actionButton.setScaleY(1.0f);
                return;
            case 0:
                this.this$0.getBinding().ivGift.setImageResource(R.drawable.pic_gift_box);
                return;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.$this) {
            default:
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.$this) {
            default:
        }
    }
}
