/*
 * Wraps the splash layout's video view and progress text so the activity can reach them by name.
 * inflate builds the layout without a parent and passes it to bind. bind checks for the two views
 * in turn and builds the binding only when both exist; otherwise it throws a NullPointerException
 * that names the missing id.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.earth.map.cam.street.view.R;

/**
 * Binding of activity_splash (SplashActivity). progressText and tvProgress are the same view, the
 * progress text under tv_progress: the splash helpers use both names.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView tvProgress;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoView, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.videoView = videoView;
        // Both fields get the same TextView, so text or visibility set through either name shows
        // on the one view.
        this.progressText = tvProgress;
        this.tvProgress = tvProgress;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id last tried, so after a break it names the first view found
        // missing; vv_splash is checked before tv_progress.
        missingId: {
            id = R.id.vv_splash;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // The cast comes only after both lookups pass, so a root that is not a
            // ConstraintLayout fails with ClassCastException rather than the missing-view message.
            return new ActivitySplashBinding((ConstraintLayout) rootView, videoView, tvProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
