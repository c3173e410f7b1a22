/*
 * Forwards a tap on a favorite live row to the adapter's listener as onItemClick, passing the
 * video captured when the listener was built. The position is read from the holder at click time,
 * so it follows moves that happen after binding.
 */
package app.callbacks;

import android.view.View;

import com.live.earth.map.cam.street.view.adapter.FavoriteLiveAdapter;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;

public final class FavoriteLiveClickListener implements View.OnClickListener {
    public final FavoriteLiveAdapter adapter;
    public final YoutubeVideoBean video;
    public final FavoriteLiveViewHolder holder;

    public FavoriteLiveClickListener(FavoriteLiveAdapter adapter,
                                     YoutubeVideoBean video,
                                     FavoriteLiveViewHolder holder) {
        this.adapter = adapter;
        this.video = video;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is no
        // longer bound, and the listener receives that value unchanged.
        adapter.listener.onItemClick(video, holder.getBindingAdapterPosition());
    }
}
