/*
 * A RecyclerView holder for a favorite live row. The constructor leaves binding null, so whoever
 * creates the holder must assign it.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.live.earth.map.cam.street.view.databinding.ItemFavoriteLiveBinding;

public final class FavoriteLiveViewHolder extends RecyclerView.ViewHolder {
    public ItemFavoriteLiveBinding binding;

    public FavoriteLiveViewHolder(View itemView) {
        super(itemView);
    }
}
