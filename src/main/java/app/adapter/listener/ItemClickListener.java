package app.adapter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Callback for clicks on an item of a {@link BaseQuickAdapter}.
 */
public interface ItemClickListener {

    /**
     * Called when an item has been clicked.
     *
     * @param adapter  the adapter holding the item
     * @param view     the clicked view
     * @param position the position of the item in the adapter
     */
     void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
