/*
 * Shows a storage permission dialog with two clickable views. onCreateView inflates the layout,
 * checks that six child views exist and keeps two of them in the binding, throwing a
 * NullPointerException that names the first missing one otherwise. onStart makes the window
 * transparent, sets its width to a share of the screen width and its height to wrap the content.
 * onViewCreated gives each bound view a PermissionDialogClickListener built with this fragment and
 * its own code.
 */
package com.live.earth.map.cam.street.view.dialog;

import app.dialog2.PermissionDialogClickListener;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.databinding.StoragePermissionDialogFragmentBinding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.callback3.CallbackAdapter;

public class StoragePermissionDialogFragment extends DialogFragment {

    public static final int initialState = 0;

    /**
     * Null until onCreateView finds every required view; onViewCreated depends on it being set.
     */
    public StoragePermissionDialogFragmentBinding binding;

    /**
     * Read only in onCancel, where it is dereferenced but none of its methods is called.
     */
    public CallbackAdapter callback;

    static {
        // Decodes an obfuscated string; the result is unused
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        // Each data byte is XORed with key[j], with j wrapping to 0 at the key length so the key
        // repeats.
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancel keeps the dialog's default handling; this class adds no other action.
        if (callback != null) {
            callback.getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.storage_permission_dialog_fragment, container, false);
        int id = R.id.funcAllow;
        // id is updated before each lookup, so after a failure it holds the id of the first
        // missing view.
        TextView allowView = (TextView) ViewBindings.findChildViewById(view, R.id.funcAllow);
        if (allowView != null) {
            id = R.id.funcClose;
            ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, R.id.funcClose);
            if (closeView != null) {
                id = R.id.ivFeature;
                // ivFeature, tvExplain, tvStep and tvTitle must be present but are not kept in the
                // binding.
                if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivFeature) != null) {
                    id = R.id.tvExplain;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvExplain) != null) {
                        id = R.id.tvStep;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvStep) != null) {
                            id = R.id.tvTitle;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                // The root must be a ConstraintLayout for the cast and the binding
                                // to work.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                binding = new StoragePermissionDialogFragmentBinding(layout, allowView, closeView);
                                return layout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the failing id's resource name ends the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int j = 0;
        while (i < 31) {
            if (j >= 8) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(data, charset).concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // 1. 设置宽度为屏幕宽度的 77.8%
        Window window = requireDialog().getWindow();
        final Window requireDialogWindow = window;
        requireDialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        float ratio = 0.778f;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // For a 1080 px wide screen, 1080 * 0.778 = 840.24, which rounds to 840 px.
        int dialogWidth = Math.round(screenWidth * ratio);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dialogWidth;
        // WRAP_CONTENT lets the dialog take its content's height while the width stays fixed.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views use the same listener class, each with this fragment and its own code, 0 and
        // 1.
        binding.permissionIcon.setOnClickListener(new PermissionDialogClickListener(this, 0));
        binding.permissionText.setOnClickListener(new PermissionDialogClickListener(this, 1));
    }
}
