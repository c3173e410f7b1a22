/*
 * Binds the user-name dialog's layout. inflate builds the view tree, then the private constructor
 * looks up each child by id once and keeps it in a public final field, so callers reach the edit
 * box, clear icon, title, content and both buttons without further lookups. getRoot returns the
 * LinearLayout root.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.live.earth.map.cam.street.view.R;

/** The comment user's name (dialog_user_name). */
public final class DialogUserNameBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etDialogUserName;
    public final ImageView ivDialogUserNameClearInput;
    public final TextView tvDialogUserNameCancel;
    public final TextView tvDialogUserNameDone;
    public final TextView tvUserNameDialogContent;
    public final TextView tvUserNameDialogTitle;

    /**
     * findViewById returns null for an id absent from the tree, and nothing here checks, so any of
     * these fields can be null without an error.
     */
    private DialogUserNameBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.etDialogUserName = rootView.findViewById(R.id.etDialogUserName);
        this.ivDialogUserNameClearInput = rootView.findViewById(R.id.ivDialogUserNameClearInput);
        this.tvDialogUserNameCancel = rootView.findViewById(R.id.tvDialogUserNameCancel);
        this.tvDialogUserNameDone = rootView.findViewById(R.id.tvDialogUserNameDone);
        this.tvUserNameDialogContent = rootView.findViewById(R.id.tvUserNameDialogContent);
        this.tvUserNameDialogTitle = rootView.findViewById(R.id.tvUserNameDialogTitle);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogUserNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends its layout params here and the root is not attached; addView does
        // that when asked, so attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.dialog_user_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogUserNameBinding((LinearLayout) root);
    }
}
