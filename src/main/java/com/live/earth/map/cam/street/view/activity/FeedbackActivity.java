/*
 * Runs a feedback screen that binds a fixed layout, lets the user pick from five option views,
 * type text, and submit. onCreate checks every required child view, builds the binding, styles the
 * status bar and attaches click and text listeners. It then restores a draft from preferences: the
 * saved text, plus a separator-joined list of option indexes that re-marks the matching views.
 * selectedOptions and selectedLabels are filled together. updateSubmitState gates the submit
 * button on both the text and the selection. Pressing back calls saveDraft, which writes the
 * trimmed text and the selected labels back under the two preference keys.
 */
package com.live.earth.map.cam.street.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.splashscreen.SplashScreen;
import androidx.viewbinding.ViewBindings;

import codec.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.databinding.ActivityFeedbackBinding;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import listener.OptionClickListener;

import app.util2.PrefsHelper;

import app.comment.detail.InputTextWatcher;

public class FeedbackActivity extends BaseActivity {
    /**
     * Assigned only once every required view is found in onCreate, so it is null before that point
     * and stays null if onCreate throws.
     */
    public ActivityFeedbackBinding binding;
    /**
     * updateSubmitState reads only whether this list is empty.
     */
    public final ArrayList<String> selectedOptions = new ArrayList<>();
    /**
     * Saved by saveDraft. On restore each stored piece must parse as an integer, which is how the
     * entries here are read back as indexes.
     */
    public final ArrayList<String> selectedLabels = new ArrayList<>();
    /**
     * Preference key for the draft text, read in onCreate and written in saveDraft.
     */
    public final String draftKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Preference key for the separator-joined selected labels.
     */
    public final String selectedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String[] optionLabels = {};

    public static final int defaultIndex = 0;

    @Override
    public final void onBackPressed() {
        // Writes the draft before super.onBackPressed finishes the activity, while the binding's
        // views are still live.
        saveDraft();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Installed before the layout is set and before super.onCreate, which is the order the
        // splash screen library requires.
        SplashScreen.installSplashScreen(this);
        View view = getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
        // 逐个查找必需的视图，缺失时在下方抛出带资源名的异常
        int missingId = R.id.cl_feedback_item;
        // Before each lookup, missingId is set to the view about to be checked. A break therefore
        // leaves the id of the first view that was not found. Some views are only checked for
        // presence and are not kept in the binding.
        findViews:
        {
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_feedback_item) == null) {
                break findViews;
            }
            missingId = R.id.et_feedback_input;
            EditText feedbackInput = ViewBindings.findChildViewById(view, R.id.et_feedback_input);
            if (feedbackInput == null) {
                break findViews;
            }
            missingId = R.id.flow;
            if ((Flow) ViewBindings.findChildViewById(view, R.id.flow) == null) {
                break findViews;
            }
            missingId = R.id.iv_feedback_back;
            ImageView backButton = ViewBindings.findChildViewById(view, R.id.iv_feedback_back);
            if (backButton == null) {
                break findViews;
            }
            missingId = R.id.tv_feed_back_text;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_feed_back_text) == null) {
                break findViews;
            }
            missingId = R.id.tv_feedback_five;
            TextView optionFive = ViewBindings.findChildViewById(view, R.id.tv_feedback_five);
            if (optionFive == null) {
                break findViews;
            }
            missingId = R.id.tv_feedback_four;
            TextView optionFour = ViewBindings.findChildViewById(view, R.id.tv_feedback_four);
            if (optionFour == null) {
                break findViews;
            }
            missingId = R.id.tv_feedback_one;
            TextView optionOne = ViewBindings.findChildViewById(view, R.id.tv_feedback_one);
            if (optionOne == null) {
                break findViews;
            }
            missingId = R.id.tv_feedback_submit;
            TextView submitButton = ViewBindings.findChildViewById(view, R.id.tv_feedback_submit);
            if (submitButton == null) {
                break findViews;
            }
            missingId = R.id.tv_feedback_three;
            TextView optionThree = ViewBindings.findChildViewById(view, R.id.tv_feedback_three);
            if (optionThree == null) {
                break findViews;
            }
            missingId = R.id.tv_feedback_two;
            TextView optionTwo = ViewBindings.findChildViewById(view, R.id.tv_feedback_two);
            if (optionTwo == null) {
                break findViews;
            }
            missingId = R.id.tv_other_problem;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_other_problem) == null) {
                break findViews;
            }
            missingId = R.id.view_space;
            View spaceView = ViewBindings.findChildViewById(view, R.id.view_space);
            if (spaceView == null) {
                break findViews;
            }

            ConstraintLayout root = (ConstraintLayout) view;
            // Only the views the activity uses later are passed in. The root is the inflated view
            // cast to ConstraintLayout.
            binding = new ActivityFeedbackBinding(root, feedbackInput, backButton, optionFive, optionFour,
                    optionOne, submitButton, optionThree, optionTwo, spaceView);
            // The content view is set first, and BaseActivity's onCreate runs after it.
            setContentView(root);
            super.onCreate(savedInstanceState);
            // White status bar with dark icons. fitsSystemWindows keeps content from drawing under
            // the bar, and init applies the settings.
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarColor(R.color.white);
            immersionBar.fitsSystemWindows(true);
            immersionBar.statusBarDarkFont(true);
            immersionBar.init();

            // Each clickable view gets an OptionClickListener holding this activity and a distinct
            // number: 0 for back, 1 to 5 for the five options in order, and 6 for submit.
            binding.ivFeedbackBack.setOnClickListener(new OptionClickListener(this, 0));
            binding.tvFeedbackOne.setOnClickListener(new OptionClickListener(this, 1));
            binding.tvFeedbackTwo.setOnClickListener(new OptionClickListener(this, 2));
            binding.tvFeedbackThree.setOnClickListener(new OptionClickListener(this, 3));
            binding.tvFeedbackFour.setOnClickListener(new OptionClickListener(this, 4));
            binding.tvFeedbackFive.setOnClickListener(new OptionClickListener(this, 5));
            binding.tvFeedbackSubmit.setOnClickListener(new OptionClickListener(this, 6));

            // The watcher is attached before the draft text is restored, so the setText below also
            // reaches it.
            binding.etFeedbackInput.addTextChangedListener(new InputTextWatcher(this, 3));
            // 恢复草稿
            if (!PrefsHelper.getString(this, draftKey, "").isEmpty()) {
                binding.etFeedbackInput.setText(PrefsHelper.getString(this, draftKey, ""));
                String selected = PrefsHelper.getString(this, selectedKey, "");
                // saveDraft appends the separator after every label, so the string contains the
                // separator only if at least one option was saved.
                if (selected.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // String.split drops trailing empty strings. With separator S, the saved
                    // "0S2S" yields only "0" and "2", not a final empty piece.
                    String[] selectedIndexes = selected.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    for (int i = 0; i < selectedIndexes.length; i++) {
                        // A non-numeric piece throws NumberFormatException here. A number outside
                        // 0 to 4 matches no case and is skipped. A repeated index is added to both
                        // lists again.
                        int index = Integer.parseInt(selectedIndexes[i]);
                        switch (index) {
                            // Index 0 maps to tvFeedbackOne, and so on up to index 4 for
                            // tvFeedbackFive. Each case adds to both lists and gives the view the
                            // selected background with blue text.
                            case 0: {
                                selectedOptions.add(optionLabels[0]);
                                byte[] label = {-33};
                                label = StringDecoder.decode(label, new byte[]{}).getBytes(StandardCharsets.UTF_8);
                                selectedLabels.add(new String(label, StandardCharsets.UTF_8));
                                binding.tvFeedbackOne.setBackgroundResource(R.drawable.shape_bg_feedback_selected);
                                binding.tvFeedbackOne.setTextColor(getResources().getColor(R.color.blue_4079));
                                break;
                            }
                            case 1: {
                                selectedOptions.add(optionLabels[1]);
                                byte[] label = {-99};
                                label = StringDecoder.decode(label, new byte[]{}).getBytes(StandardCharsets.UTF_8);
                                selectedLabels.add(new String(label, StandardCharsets.UTF_8));
                                binding.tvFeedbackTwo.setBackgroundResource(R.drawable.shape_bg_feedback_selected);
                                binding.tvFeedbackTwo.setTextColor(getResources().getColor(R.color.blue_4079));
                                break;
                            }
                            case 2: {
                                selectedOptions.add(optionLabels[2]);
                                byte[] label = {114};
                                label = StringDecoder.decode(label, new byte[]{}).getBytes(StandardCharsets.UTF_8);
                                selectedLabels.add(new String(label, StandardCharsets.UTF_8));
                                binding.tvFeedbackThree.setBackgroundResource(R.drawable.shape_bg_feedback_selected);
                                binding.tvFeedbackThree.setTextColor(getResources().getColor(R.color.blue_4079));
                                break;
                            }
                            case 3: {
                                selectedOptions.add(optionLabels[3]);
                                byte[] label = {68};
                                label = StringDecoder.decode(label, new byte[]{}).getBytes(StandardCharsets.UTF_8);
                                selectedLabels.add(new String(label, StandardCharsets.UTF_8));
                                binding.tvFeedbackFour.setBackgroundResource(R.drawable.shape_bg_feedback_selected);
                                binding.tvFeedbackFour.setTextColor(getResources().getColor(R.color.blue_4079));
                                break;
                            }
                            case 4: {
                                selectedOptions.add(optionLabels[4]);
                                byte[] label = {121};
                                label = StringDecoder.decode(label, new byte[]{}).getBytes(StandardCharsets.UTF_8);
                                selectedLabels.add(new String(label, StandardCharsets.UTF_8));
                                binding.tvFeedbackFive.setBackgroundResource(R.drawable.shape_bg_feedback_selected);
                                binding.tvFeedbackFive.setTextColor(getResources().getColor(R.color.blue_4079));
                                break;
                            }
                        }
                    }
                    // The restored text triggered the watcher before any selection existed, so the
                    // button state is recomputed once the selections are in.
                    updateSubmitState();
                }
            }
            // Success returns here. The code below runs only after a break from the lookup block.
            return;
        }
        // Gives the full resource name of the first view that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        byte[] message = {};
        byte[] key = {};
        int pos = 0;
        int keyPos = 0;
        while (pos < 31) {
            if (keyPos >= 8) {
                keyPos = 0;
            }
            message[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        // Aborts onCreate with a NullPointerException whose message ends in that resource name.
        throw new NullPointerException(new String(message, StandardCharsets.UTF_8).concat(resourceName));
    }

    /**
     * The submit button is enabled only when the trimmed text is longer than 5 characters and at
     * least one option is selected. For example, "hello" (5 characters) keeps it disabled, and
     * "hello!" (6 characters) enables it if an option is picked. Each branch also swaps the
     * background to match.
     */
    public final void updateSubmitState() {
        if (binding.etFeedbackInput.getText().toString().trim().length() > 5 && !selectedOptions.isEmpty()) {
            binding.tvFeedbackSubmit.setEnabled(true);
            binding.tvFeedbackSubmit.setBackgroundResource(R.drawable.shape_26_radius_ripple_blue_bg);
        } else {
            binding.tvFeedbackSubmit.setEnabled(false);
            binding.tvFeedbackSubmit.setBackgroundResource(R.drawable.shape_bg_submit_disable);
        }
    }

    public final void saveDraft() {
        // With blank text nothing is written, so any earlier stored draft and selections stay as
        // they were.
        if (!binding.etFeedbackInput.getText().toString().trim().isEmpty()) {
            // 保存文本
            String text = binding.etFeedbackInput.getText().toString().trim();
            PrefsHelper.putString(this, draftKey, text);
            // 保存已选项（转成字符串）
            StringBuilder optsBuilder = new StringBuilder();
            // The separator goes after every label, including the last. Restore depends on this to
            // detect a non-empty selection.
            for (int i = 0; i < selectedLabels.size(); i++) {
                optsBuilder.append(selectedLabels.get(i));
                byte[] separator = {105};
                separator = StringDecoder.decode(separator, new byte[]{}).getBytes(StandardCharsets.UTF_8);
                optsBuilder.append(new String(separator, StandardCharsets.UTF_8));
            }
            PrefsHelper.putString(this, selectedKey, optsBuilder.toString());
        }
    }
}
