/*
 * Finishes the score-face animation. When the shrink-out started by ScoreRatingListener ends, it
 * swaps the dialog's face image to the one matching the rating and plays a 200 ms grow-in on it.
 * ScoreRatingListener attaches it to its first animator and passes the rating.
 */
package app.dialog2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.databinding.DialogScoreBinding;

import codec.StringDecoder;

public final class ScoreAnimatorListener implements Animator.AnimatorListener {
    public final VisitDialog holder;
    /**
     * Raw rating from the rating bar; only its integer part is used to pick the image.
     */
    public final float score;

    public ScoreAnimatorListener(VisitDialog visitDialog, float f) {
        this.holder = visitDialog;
        this.score = f;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    /**
     * Only the end of the animation triggers work; the start, cancel and repeat callbacks are
     * empty.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        // The cast truncates, so 4.5 picks the four image; values outside 1–5, such as 0, match no
        // case and keep the current image, but the grow-in below still plays.
        switch ((int) this.score) {
            case 5:
                ((DialogScoreBinding) this.holder.bindingLazy).d.setImageResource(R.drawable.img_score_five);
                break;
            case 4:
                ((DialogScoreBinding) this.holder.bindingLazy).d.setImageResource(R.drawable.img_score_four);
                break;
            case 3:
                ((DialogScoreBinding) this.holder.bindingLazy).d.setImageResource(R.drawable.img_score_three);
                break;
            case 2:
                ((DialogScoreBinding) this.holder.bindingLazy).d.setImageResource(R.drawable.img_score_two);
                break;
            case 1:
                ((DialogScoreBinding) this.holder.bindingLazy).d.setImageResource(R.drawable.img_score_one);
                break;
        }
        // The first animator goes from 0 to 1 and the other two from 0.8 to 1, reversing the 1→0
        // and 1→0.8 values of the shrink-out in ScoreRatingListener.
        Animator scaleShowX = ObjectAnimator.ofFloat(((DialogScoreBinding) this.holder.bindingLazy).d, StringDecoder.decodeCground(new byte[]{}, new byte[]{}), new float[]{0.0f, 1.0f});
        ObjectAnimator isShowY = ObjectAnimator.ofFloat(((DialogScoreBinding) this.holder.bindingLazy).d, StringDecoder.decodeCground(new byte[]{}, new byte[]{}), new float[]{0.8f, 1.0f});
        ObjectAnimator isShowX = ObjectAnimator.ofFloat(((DialogScoreBinding) this.holder.bindingLazy).d, StringDecoder.decodeCground(new byte[]{}, new byte[]{}), new float[]{0.8f, 1.0f});
        AnimatorSet animatorShow = new AnimatorSet();
        // The set's duration applies to all three children, so they run together for 200 ms.
        animatorShow.setDuration(200).play(scaleShowX).with(isShowY).with(isShowX);
        animatorShow.start();
    }
}
