/*
 * Whichever kind it was built with, the callback ignores the object it receives and acts only on
 * the held view holder. Kind 0 makes ivCamera360Shadow visible on a BaseViewHolder, and any other
 * kind calls f() on the loading view of a FavoriteLiveViewHolder.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.earth.map.cam.street.view.R;

/**
 * Reacts to a loaded drawable; {@code kind} selects the view holder type.
 */
public final class DrawableConsumer implements g2.e {
    public final int kind;

    public final RecyclerView.ViewHolder holder;

    public DrawableConsumer(RecyclerView.ViewHolder viewHolder, int i) {
        this.kind = i;
        this.holder = viewHolder;
    }

    @Override // g2.e
    public final void a(Object obj) {
        int i = this.kind;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                ((BaseViewHolder) viewHolder).setVisible(R.id.ivCamera360Shadow, true);
                return;
            // Every kind other than 0 lands here, so the holder must then be a
            // FavoriteLiveViewHolder or the cast throws ClassCastException.
            default:
                ((FavoriteLiveViewHolder) viewHolder).binding.loadingView.f();
                return;
        }
    }
}
