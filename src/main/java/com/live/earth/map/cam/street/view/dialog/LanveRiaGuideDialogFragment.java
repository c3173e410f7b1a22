/*
 * Shows a guide dialog that plays a looping video clip above a confirm button. onCreateView
 * inflates the layout and builds the binding, throwing a NullPointerException if a required child
 * view is absent. onViewCreated then creates an ExoPlayer, attaches it to the bound player view
 * with an outline clip, loads the clip and starts it. onStart makes the window background
 * transparent and narrows it to a share of the screen width, and onDismiss releases the player
 * made in onViewCreated. guideCallback must be set before the view is created for the button to
 * get a listener, and it also decides whether a cancel dismisses the dialog.
 */
package com.live.earth.map.cam.street.view.dialog;








import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import app.click.ClickRouter;
import app.dialog2.OutlineProvider;

import codec.StringDecoder;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.databinding.FragmentDialogLanveRiaGuideBinding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class LanveRiaGuideDialogFragment extends DialogFragment {

    /**
     * Assigned in onCreateView only after every required child view is found; onViewCreated reads
     * it, so it is null before that.
     */
    public FragmentDialogLanveRiaGuideBinding binding;

    /**
     * Created in onViewCreated and released in onDismiss; it stays null if the view was never
     * created, which is why onDismiss checks it.
     */
    public ExoPlayer player;

    /**
     * Set by the caller before showing; when null, the done button gets no listener and a cancel
     * keeps only the default handling.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> guideCallback;

    static {
        // Decodes an obfuscated string; the result is unused
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        // Each data byte is XORed with key[j], and j restarts at 0 once it reaches the key length,
        // so the key repeats over the data.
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
        // Because onViewCreated turns off cancel on outside touch, a cancel here comes from the
        // back key; the extra dismiss runs only when a callback is set.
        if (guideCallback != null) {
            guideCallback.getClass();
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int j = 0;
            while (i < data.length) {
                if (j >= 8) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);

            dismiss();
        }

    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_earth_camera_guide, container, false);
        int id = R.id.btnGot;
        // id is advanced before each lookup, so if one fails it still holds that view's id and the
        // error below names the first missing child.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnGot);
        if (button != null) {
            id = R.id.guideText;
            // guideText must exist in the layout but is not kept in the binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.guideText) != null) {
                id = R.id.playerView;
                PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, R.id.playerView);
                if (playerView != null) {
                    // The layout root must be a ConstraintLayout, since the cast and the binding
                    // depend on it.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    binding = new FragmentDialogLanveRiaGuideBinding(layout, button, playerView);
                    return layout;
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the failing id is
        // appended to the message.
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
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        ExoPlayer player = this.player;
        // A null player means onViewCreated never ran, so there is nothing to release.
        if (player != null) {
            // Releases the player and everything attached to it
            player.release();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // 1. 设置宽度为屏幕宽度的 78.7%
        Window window = requireDialog().getWindow();
        final Window requireDialogWindow = window;
        requireDialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // For a 1080 px wide screen, 1080 * 0.787 = 849.96, which rounds to 850 px.
        params.width = Math.round(getResources().getDisplayMetrics().widthPixels * 0.787f);
        window.setAttributes(params);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Taps outside the dialog no longer cancel it.
        requireDialog().setCanceledOnTouchOutside(false);


        Context context = requireContext();

        // A new player is built each time the view is created, matched by the release in
        // onDismiss.
        player = new ExoPlayer.Builder(context).build();
        binding.guidePlayerView.setPlayer(player);
        binding.guidePlayerView.setOutlineProvider(new OutlineProvider(this));
        // Clipping makes the player view draw only inside the outline supplied by OutlineProvider.
        binding.guidePlayerView.setClipToOutline(true);
        // The hidden parts of the clip's uri fall back to the app's raw resource
        Uri uri = Uri.parse(StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "android.resource://") + context.getPackageName() + StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "/" + R.raw.earth_camera_guide) + "");
        // The guide clip, looped
        player.setMediaItem(MediaItem.fromUri(uri));
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        // prepare starts loading, and setPlayWhenReady(true) makes playback begin as soon as the
        // clip is ready.
        player.prepare();
        player.setPlayWhenReady(true);
        // The button listener is built with this fragment and code 7.
        if (guideCallback != null) {
            binding.btnGuideDone.setOnClickListener(new ClickRouter(this, 7));
        }
    }
}
