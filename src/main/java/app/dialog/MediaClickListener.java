package app.dialog;

import android.content.DialogInterface;
import android.media.MediaPlayer;

/* set aside until the build holds what it needs (an internal of sprylab's TextureVideoView under minified names (videoView.l, videoView.g, videoview.VideoViewHolder), which no registry here serves):
import com.sprylab.android.widget.TextureVideoView;
*/

import app.callback3.MyLocationCallback;

/* set aside until the build holds what it needs (an internal of sprylab's TextureVideoView under minified names (videoView.l, videoView.g, videoview.VideoViewHolder), which no registry here serves):
import videoview.VideoViewHolder;
*/

public final class MediaClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final Object target;

    public MediaClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                MyLocationCallback myLocationCallback = (MyLocationCallback) target;
                if (myLocationCallback != null) {
                    myLocationCallback.refreshMap();
                    return;
                }
                return;
            default:
                /* set aside until the build holds what it needs (an internal of sprylab's TextureVideoView under minified names (videoView.l, videoView.g, videoview.VideoViewHolder), which no registry here serves):
                TextureVideoView videoView = ((VideoViewHolder) target).videoView;
                MediaPlayer.OnCompletionListener completionListener = videoView.l;
                if (completionListener != null) {
                    completionListener.onCompletion(videoView.g);
                    return;
                }
                */
                return;
        }
    }
}
