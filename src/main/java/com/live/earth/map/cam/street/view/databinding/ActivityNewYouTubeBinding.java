/*
 * Inflates the activity_new_you_tube layout and confirms that six child views exist by id, keeping
 * five of them plus the root. The lookups in inflate run in a fixed order, and the first missing
 * view ends the labeled block. In that case a NullPointerException carrying the view's resource
 * name is thrown instead of returning a binding. The network error text is checked but not stored.
 */
package com.live.earth.map.cam.street.view.databinding;

import com.live.earth.map.cam.street.view.R;

import java.nio.charset.StandardCharsets;

public final class ActivityNewYouTubeBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group newYoutubeGroup;

    @androidx.annotation.NonNull
    public final android.widget.ImageView newYoutubeBackImage;

    @androidx.annotation.NonNull
    public final android.widget.ImageView youtubeLoadingImage;

    @androidx.annotation.NonNull
    public final android.widget.TextView newYoutubeTitleText;

    @androidx.annotation.NonNull
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView;

    /**
     * Maps ids to field names: groupNewYoutubeActivity to newYoutubeGroup,
     * ivNewYoutubeActivityBack to newYoutubeBackImage, ivYoutubeLoading to youtubeLoadingImage,
     * tvNewYoutubeActivityTitle to newYoutubeTitleText and youtubePlayerNewActivity to
     * youtubePlayerView.
     */
    public ActivityNewYouTubeBinding(@androidx.annotation.NonNull final androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull final androidx.constraintlayout.widget.Group newYoutubeGroup, @androidx.annotation.NonNull final android.widget.ImageView newYoutubeBackImage, @androidx.annotation.NonNull final android.widget.ImageView youtubeLoadingImage, @androidx.annotation.NonNull final android.widget.TextView newYoutubeTitleText, @androidx.annotation.NonNull final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.newYoutubeGroup = newYoutubeGroup;
        this.newYoutubeBackImage = newYoutubeBackImage;
        this.youtubeLoadingImage = youtubeLoadingImage;
        this.newYoutubeTitleText = newYoutubeTitleText;
        this.youtubePlayerView = youtubePlayerView;
    }

    @Override
    @androidx.annotation.NonNull
    public final android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityNewYouTubeBinding inflate(@androidx.annotation.NonNull final android.view.LayoutInflater layoutInflater) {
        // Inflated with no parent and left unattached, so the caller must attach the root, for
        // instance through setContentView.
        final android.view.View rootView = layoutInflater.inflate(R.layout.activity_new_you_tube, null, false);
        // Set before every lookup so that, after a break, it holds the id that failed.
        int id;
        missingId: {
            id = R.id.groupNewYoutubeActivity;
            androidx.constraintlayout.widget.Group newYoutubeGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (newYoutubeGroup == null) {
                break missingId;
            }

            id = R.id.ivNewYoutubeActivityBack;
            android.widget.ImageView newYoutubeBackImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (newYoutubeBackImage == null) {
                break missingId;
            }

            id = R.id.ivYoutubeLoading;
            android.widget.ImageView youtubeLoadingImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (youtubeLoadingImage == null) {
                break missingId;
            }

            id = R.id.tvNewYoutubeActivityTitle;
            android.widget.TextView newYoutubeTitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (newYoutubeTitleText == null) {
                break missingId;
            }

            // Must exist but is not passed to the constructor, so a layout without it still makes
            // inflate throw.
            id = R.id.tvYoutubeNetworkError;
            android.widget.TextView youtubeNetworkError = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (youtubeNetworkError == null) {
                break missingId;
            }

            id = R.id.youtubePlayerNewActivity;
            com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerView == null) {
                break missingId;
            }

            // Casts the root, which the layout must declare as a ConstraintLayout, or a
            // ClassCastException follows.
            return new ActivityNewYouTubeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, newYoutubeGroup, newYoutubeBackImage, youtubeLoadingImage, newYoutubeTitleText, youtubePlayerView);
        }

        // Resolved only on failure, giving the package:type/entry name of the missing id.
        final String resourceName = rootView.getResources().getResourceName(id);

        // XOR-decodes the message bytes with a repeating 8-byte key
        byte[] messageBytes = new byte[]{};

        byte[] keyBytes = new byte[]{};

        int index = 0;

        int keyIndex = 0;

        // Caps the XOR pass at 31 bytes and cycles the key every 8 bytes; a shorter array ends the
        // loop early.
        while (index < 31 && index < messageBytes.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            messageBytes[index] ^= keyBytes[keyIndex];
            ++index;
            ++keyIndex;
        }

        // Joins the decoded prefix with the resource name and throws, so a missing view fails here
        // rather than later as a null field.
        final String s = new String(messageBytes, StandardCharsets.UTF_8).concat(resourceName);
        throw new NullPointerException(s);
    }
}
