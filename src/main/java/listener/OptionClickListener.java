package listener;

import android.view.View;
import android.widget.TextView;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.FeedbackActivity;

import app.util2.PrefsHelper;

/**
 * The feedback screen's clicks. Kind 0 is back (the draft is kept), 1 to 5 toggle an option chip, 6 submits:
 * the draft is cleared and the screen returns 32769, the result its callers wait for on request 4097.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final int kind;

    public OptionClickListener(FeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        FeedbackActivity activity = this.activity;
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        if (kind == 6) {
            PrefsHelper.putString(activity, activity.draftKey, "");
            PrefsHelper.putString(activity, activity.selectedKey, "");
            activity.setResult(32769);
            activity.finish();
            return;
        }
        // The option's label is the chip's own text; its index (0..4) is what the saved draft keeps.
        TextView chip = (TextView) v;
        String label = chip.getText().toString();
        String index = String.valueOf(kind - 1);
        if (activity.selectedOptions.remove(label)) {
            activity.selectedLabels.remove(index);
            chip.setBackgroundResource(R.drawable.shape_bg_feedback_normal);
            chip.setTextColor(activity.getResources().getColor(R.color.black));
        } else {
            activity.selectedOptions.add(label);
            activity.selectedLabels.add(index);
            chip.setBackgroundResource(R.drawable.shape_bg_feedback_selected);
            chip.setTextColor(activity.getResources().getColor(R.color.blue_4079));
        }
        activity.updateSubmitState();
    }
}
