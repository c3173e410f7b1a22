/*
 * Holds a LinearLayout root and one question TextView, set only through the public constructor;
 * getRoot returns the stored root.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DialogQuestionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvDialogQuestions;

    /**
     * No checks are made; both values are stored as passed.
     */
    public DialogQuestionBinding(LinearLayout rootView, TextView tvDialogQuestions) {
        this.rootView = rootView;
        this.tvDialogQuestions = tvDialogQuestions;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
