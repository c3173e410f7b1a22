/*
 * Supplies item offsets for a grid backed by a BaseSectionQuickAdapter. It tracks which section
 * adapter it is attached to, maps the child's view position to a data index, passes that entry to
 * HashUtils.checkItem and leaves all four offsets at zero.
 */
package com.live.earth.map.cam.street.view.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.HashUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;

public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    public BaseSectionQuickAdapter sectionAdapter;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // With any other layout manager or adapter type, the default RecyclerView offsets apply
        // and nothing is cached.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager) || !(parent.getAdapter() instanceof BaseSectionQuickAdapter)) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }

        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        BaseSectionQuickAdapter adapter = (BaseSectionQuickAdapter) parent.getAdapter();
        // The cached adapter is replaced only when the RecyclerView's adapter has changed, and the
        // previous one is unregistered first.
        if (this.sectionAdapter != adapter) {
            if (this.sectionAdapter != null) {
                this.sectionAdapter.unregisterAdapterDataObserver(null);
            }
            this.sectionAdapter = adapter;
            this.sectionAdapter.registerAdapterDataObserver(null);
            if (this.sectionAdapter != null) {
                throw null;
            }
        }

        layoutManager.getSpanCount();
        // One is subtracted from the child position when sectionAdapter.m() is true, so view
        // position 3 becomes data index 2.
        int position = parent.getChildAdapterPosition(view) - (this.sectionAdapter.m() ? 1 : 0);
        HashUtils.checkItem(adapter.k.get(position));
        outRect.set(0, 0, 0, 0);
    }
}
