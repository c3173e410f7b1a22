package app.handler;

import com.live.earth.map.cam.street.view.activity.PostcardActivity;

import java.util.ArrayList;

import app.utils.Listener;

/** Told that the storage permission asked before a postcard is saved (kind 27, PostcardClickListener) was granted: it saves the postcard. */
public final class ActionHandler implements Listener {
    public final PostcardActivity activity;
    public final int kind;

    public ActionHandler(PostcardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCaptureRequested(ArrayList granted, boolean all) {
        activity.saveImage();
    }
}
