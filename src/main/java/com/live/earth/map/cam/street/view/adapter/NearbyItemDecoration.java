/*
 * Lays out a grid's items in evenly split columns with a fixed top gap, using the span count and
 * spacings given to the constructor.
 */
package com.live.earth.map.cam.street.view.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class NearbyItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int topSpacing;
    public final int spanCount;
    public NearbyItemDecoration(int spanCount, int topSpacing, int spacing) {
        byte[] encoded = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        // XOR-decode the bytes with the repeating key
        while (index < encoded.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // spanCount must not be zero, or the modulo throws ArithmeticException. The left inset
        // grows and the right inset shrinks with the column. With spanCount 3 and spacing 30,
        // column 0 gets left 0 and right 20, column 1 gets 10 and 10, and column 2 gets 20 and 0.
        // Each gap between neighbours therefore sums to 30 while the outer edges stay flush.
        int column = parent.getChildAdapterPosition(view) % this.spanCount;
        int spacing = this.spacing * column / this.spanCount;
        int spacing2 = this.spacing - ((column + 1) * this.spacing / this.spanCount);
        outRect.left = spacing;
        outRect.right = spacing2;
        // Every item, the first row included, gets topSpacing above it.
        outRect.top = this.topSpacing;
    }
}
