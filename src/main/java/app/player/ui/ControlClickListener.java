/*
 * Handles two kinds of tap on the player overlay, picked by mode. Mode 0 puts the player and its
 * activity back into a portrait, non-fullscreen layout. Any other mode shows or hides the overlay
 * controls. Both paths read and write state on the owning StreetViewPlayerControls, chiefly
 * controlsShown, fullscreenEnabled and its hide handler and hideRunnable. Every path that shows
 * controls posts a delayed hide, and the path that hides them clears the handler first.
 */
package app.player.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.databinding.WidgetPlayerControlBinding;

import com.gyf.immersionbar.ImmersionBar;
import app.utils.AppUtils;
import codec.StringDecoder;
import log.Logger2;

public final class ControlClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 restores portrait, and any other value toggles the
     * controls.
     */
    public final int mode;
    public final StreetViewPlayerControls owner;

    public ControlClickListener(StreetViewPlayerControls owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        StreetViewPlayerControls player = this.owner;
        switch (mode) {
            case 0:
                View view1 = player.playerView;
                ViewGroup.LayoutParams params = view1.getLayoutParams();
                // MATCH_PARENT width with WRAP_CONTENT height lets the player size its own height
                // in portrait instead of filling the screen; the params must be set again for the
                // change to be laid out.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view1.setLayoutParams(params);

                Activity activity = player.activity;
                // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
                activity.setRequestedOrientation(1);

                View rootView = player.root;
                ViewGroup.LayoutParams rootParams = rootView.getLayoutParams();
                rootParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                rootParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                rootView.setLayoutParams(rootParams);

                WidgetPlayerControlBinding binding = player.binding;
                // Swaps the landscape control set for the portrait one; the two buttons become
                // INVISIBLE rather than GONE, so they still hold their space in the layout.
                binding.landscapeControls.setVisibility(View.GONE);
                binding.portraitControls.setVisibility(View.VISIBLE);
                binding.streetViewButton.setVisibility(View.INVISIBLE);
                binding.toggleButton.setVisibility(View.INVISIBLE);

                if (!player.fullscreenEnabled) {
                    binding.fullScreenIcon.setVisibility(View.GONE);
                } else {
                    binding.fullScreenIcon.setVisibility(View.VISIBLE);
                }

                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                // Clears only the fullscreen bit and keeps every other window flag, then writes
                // the attributes back so the window applies them.
                attributes.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                activity.getWindow().setAttributes(attributes);
                ImmersionBar bar = ImmersionBar.with(activity);
                // Resets the system bars for portrait: content sits inside the bars, and the
                // status bar is black with light icons.
                bar.fitsSystemWindows(true);
                bar.statusBarColor(R.color.black);
                bar.statusBarDarkFont(false);
                bar.init();
                AppUtils.setImageSizes(48, 48, player.binding.playIcon);
                // With controlsShown false, the next toggle tap shows the portrait control set.
                player.controlsShown = false;

                // fullscreen holds the owner's isLive argument, so here it only chooses which
                // event gets logged; both paths end the handler.
                if (player.fullscreen) {
                    Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;

            default:
                // A visible back icon means the overlay is showing, so this tap hides it. Pending
                // handler work is removed first so an already queued hide cannot fire after the
                // next show.
                if (player.binding.backIcon.getVisibility() == View.VISIBLE) {
                    player.hideHandler.removeCallbacksAndMessages(null);
                    StreetViewPlayerControls.hideAllControls(player);
                    return;
                }
                WidgetPlayerControlBinding b = player.binding;
                b.backIcon.setVisibility(View.VISIBLE);
                // A false controlsShown selects the portrait set; the fullscreen icon is shown
                // only when fullscreenEnabled is true and is removed otherwise.
                if (!player.controlsShown) {
                    b.portraitControls.setVisibility(View.VISIBLE);
                    b.toggleButton.setVisibility(View.INVISIBLE);
                    b.streetViewButton.setVisibility(View.INVISIBLE);
                    if (player.fullscreenEnabled) {
                        b.fullScreenIcon.setVisibility(View.VISIBLE);
                    } else {
                        b.fullScreenIcon.setVisibility(View.GONE);
                    }
                } else {
                    b.landscapeControls.setVisibility(View.VISIBLE);
                    boolean fullscreenEnabled = player.fullscreenEnabled;
                    View bottomControls = b.toggleButton;
                    View topControls = b.streetViewButton;
                    // When fullscreenEnabled is false, the toggle button keeps whatever visibility
                    // it had and the street view button goes GONE.
                    if (fullscreenEnabled) {
                        bottomControls.setVisibility(View.VISIBLE);
                        topControls.setVisibility(View.VISIBLE);
                    }
                    if (fullscreenEnabled) {
                        topControls.setVisibility(View.VISIBLE);
                    } else {
                        topControls.setVisibility(View.GONE);
                    }
                }
                // Auto-hides the controls 3000 ms after they are shown; each show posts its own
                // delayed hide.
                player.hideHandler.postDelayed(player.hideRunnable, 3000L);
        }
    }
}
