package listeners;

import android.view.View;

import com.live.earth.map.cam.street.view.adapter.VideoPlayerListAdapter;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;

/** A recommended video's tap in the cam player's list: handed on to the list's selection listener. */
public final class ToggleSignal implements View.OnClickListener {
    public final VideoPlayerListAdapter adapter;
    public final int position;
    public final YoutubeVideoBean bean;

    public ToggleSignal(VideoPlayerListAdapter adapter, int position, YoutubeVideoBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onVideoSelected(bean);
        }
    }
}
