/*
 * Reacts to a rating change in the score dialog. It enables and restyles the action button, sets
 * the button, title and message texts according to the rating band, and then shrinks the face
 * image out over 200 ms. The image swap and grow-in happen afterwards in ScoreAnimatorListener,
 * which is attached to the first animator.
 */
package app.dialog2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.RatingBar;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.databinding.DialogScoreBinding;

import codec.StringDecoder;

public final class ScoreRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final VisitDialog holder;
    public final Context context;

    public ScoreRatingListener(VisitDialog holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean z) {
        VisitDialog visitDialog = this.holder;
        DialogScoreBinding dialogScoreBinding = (DialogScoreBinding) visitDialog.bindingLazy;
        // The button is restyled on every change, even for a rating that matches none of the bands
        // below.
        dialogScoreBinding.h.setBackgroundResource(R.drawable.shape_bg_rate_enable);
        Context context = this.context;
        dialogScoreBinding.h.setTextColor(context.getResources().getColor(R.color.white));
        // Bands are: up to 3 shows feedback with sorry, exactly 4 shows feedback with glad, and
        // exactly 5 shows rate_on with same_rating. Values in between, such as 3.5 or 4.5, match
        // none of them and keep the previous texts. The bands do not overlap, so at most one
        // branch runs.
        if (rating <= ((float) 3)) {
            dialogScoreBinding.h.setText(context.getString(R.string.feedback));
            dialogScoreBinding.h.setEnabled(true);
            dialogScoreBinding.g.setText(context.getString(R.string.sorry));
            dialogScoreBinding.f.setText(context.getString(R.string.give_feedback));
        }
        if (rating == 4.0f) {
            dialogScoreBinding.h.setText(context.getString(R.string.feedback));
            dialogScoreBinding.h.setEnabled(true);
            dialogScoreBinding.g.setText(context.getString(R.string.glad));
            dialogScoreBinding.f.setText(context.getString(R.string.give_feedback));
        }
        if (rating == 5.0f) {
            dialogScoreBinding.h.setText(context.getString(R.string.rate_on));
            dialogScoreBinding.h.setEnabled(true);
            dialogScoreBinding.g.setText(context.getString(R.string.glad));
            dialogScoreBinding.f.setText(context.getString(R.string.same_rating));
        }
        // The values 1→0 and 1→0.8 are the reverse of the grow-in that ScoreAnimatorListener plays
        // once this animation ends.
        Animator ofFloat = ObjectAnimator.ofFloat(dialogScoreBinding.d, StringDecoder.decodeCground(new byte[]{}, new byte[]{}), new float[]{1.0f, 0.0f});
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(dialogScoreBinding.d, StringDecoder.decodeCground(new byte[]{}, new byte[]{}), new float[]{1.0f, 0.8f});
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(dialogScoreBinding.d, StringDecoder.decodeCground(new byte[]{}, new byte[]{}), new float[]{1.0f, 0.8f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200).play(ofFloat).with(ofFloat2).with(ofFloat3);
        animatorSet.start();
        // The current rating is passed along so that the listener can pick the matching image when
        // this shrink-out finishes.
        ofFloat.addListener(new ScoreAnimatorListener(visitDialog, rating));
    }
}
