/*
 * A plain RecyclerView holder for an address result row that adds nothing to the base holder.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AddressResultViewHolder extends RecyclerView.ViewHolder {
    public AddressResultViewHolder(View itemView) {
        super(itemView);
    }
}
