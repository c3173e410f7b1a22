package app.adapter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * Callback for clicks on a child view of an item of a {@link BaseQuickAdapter}.
 */
public interface ItemChildClickListener extends OnItemChildClickListener {

    /**
     * Called when a child view of an item has been clicked.
     *
     * @param adapter  the adapter holding the item
     * @param view     the clicked child view
     * @param position the position of the item in the adapter
     */
     void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
