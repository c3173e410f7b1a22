/*
 * Static helpers that read and drive scrolling on a RecyclerView, mostly through
 * getLinearLayoutManager, which returns null for any manager that is not a LinearLayoutManager.
 * Orientation 0 is treated as horizontal and everything else as vertical. findEdgeItemPosition
 * picks a completely visible item and falls back to a partly visible one. getScrollOffset and
 * getMaxScrollExtent give the current and maximum scroll along the main axis. scrollByDistance
 * converts a distance to pixels and scrolls to that absolute position.
 */
package app.recycler;

import model.SizeUnit;

import enums.EnumUnboxing;

import units.UnitConverter;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHelper {
    public static final int findEdgeItemPosition(RecyclerView recyclerView, int extractEdge) {
        LinearLayoutManager linearLayoutManager = getLinearLayoutManager(recyclerView);
        int j = -1;
        int num;
        if (linearLayoutManager == null) {
            num = -1;
        } else {
            // Ordinals 0 and 1 choose the two branches, and any other value throws.
            int edgeOrdinal = EnumUnboxing.ordinal(extractEdge);
            if (edgeOrdinal != 0) {
                if (edgeOrdinal != 1) {
                    throw new Id.a_2(5);
                }
                num = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            } else {
                // If the list can still scroll forward along its orientation, the first completely
                // visible item is used. Otherwise, at the end or with an unknown orientation, the
                // last completely visible item is used.
                LinearLayoutManager orientationManager = getLinearLayoutManager(recyclerView);
                Integer orientation;
                if (orientationManager != null) {
                    orientation = orientationManager.getOrientation();
                } else {
                    orientation = null;
                }
                boolean canScrollForward;
                if (orientation != null && orientation.intValue() == 0) {
                    canScrollForward = recyclerView.canScrollHorizontally(1);
                } else if (orientation != null && orientation.intValue() == 1) {
                    canScrollForward = recyclerView.canScrollVertically(1);
                } else {
                    canScrollForward = false;
                }
                num = canScrollForward
                        ? linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                        : linearLayoutManager.findLastCompletelyVisibleItemPosition();
            }
        }

        // -1 from the layout manager means no item is completely visible.
        Integer num2 = num != -1 ? num : null;
        if (num2 != null) {
            return ((Number) num2).intValue();
        }
        // No completely visible item: fall back to partially visible ones
        LinearLayoutManager linearLayoutManager2 = getLinearLayoutManager(recyclerView);
        if (linearLayoutManager2 != null) {
            // Ordinal 0 takes the first partly visible item and 1 the last. The result stays -1
            // with no LinearLayoutManager or with nothing visible.
            int b2 = EnumUnboxing.ordinal(extractEdge);
            if (b2 != 0) {
                if (b2 != 1) {
                    throw new Id.a_2(5);
                }
                j = linearLayoutManager2.findLastVisibleItemPosition();
            } else {
                j = linearLayoutManager2.findFirstVisibleItemPosition();
            }
        }
        return j;
    }

    public static final int getItemCount(RecyclerView recyclerView) {
        RecyclerView recycler = recyclerView;
        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        // Returns 0 when no layout manager is set.
        return layoutManager != null ? layoutManager.getItemCount() : 0;
    }

    public static final int getScrollOffset(RecyclerView recyclerView) {
        Boolean bool;
        LinearLayoutManager linearLayoutManager = getLinearLayoutManager(recyclerView);
        if (linearLayoutManager != null) {
            LinearLayoutManager linearLayoutManager2 = linearLayoutManager;
            bool = Boolean.valueOf(linearLayoutManager2.getOrientation() == 0);
        } else {
            bool = null;
        }
        Boolean bool2 = bool;
        // Uses the horizontal offset only for a horizontal linear manager; a missing or non-linear
        // manager gets the vertical offset.
        return (bool2 == null ? false : bool2.booleanValue()) ? recyclerView.computeHorizontalScrollOffset() : recyclerView.computeVerticalScrollOffset();
    }

    public static final LinearLayoutManager getLinearLayoutManager(RecyclerView recyclerView) {
        RecyclerView recycler = recyclerView;
        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return (LinearLayoutManager) layoutManager;
        }
        return null;
    }

    public static final int getMaxScrollExtent(RecyclerView recyclerView) {
        RecyclerView view = recyclerView;
        LinearLayoutManager linearLayoutManager = getLinearLayoutManager(view);
        Boolean bool = null;
        if (linearLayoutManager != null) {
            bool = Boolean.valueOf(linearLayoutManager.getOrientation() == 0);
        }
        // Scroll range minus view size plus both paddings on that axis: range 2000, height 800 and
        // padding 16 top and bottom give 1232.
        return (bool == null ? false : bool.booleanValue()) ? (view.computeHorizontalScrollRange() - view.getWidth()) + view.getPaddingLeft() + view.getPaddingRight() : (view.computeVerticalScrollRange() - view.getHeight()) + view.getPaddingTop() + view.getPaddingBottom();
    }

    public static final void scrollByDistance(RecyclerView recyclerView, int distance, SizeUnit unit, DisplayMetrics metrics, boolean smooth) {
        int pixels;
        RecyclerView recyclerView2 = recyclerView;
        le.c scrollMethod;
        // Unit ordinals 0 and 1 convert through UnitConverter with the metrics, 2 takes the value
        // as pixels, and any other throws before the layout manager is checked.
        switch (unit.ordinal()) {
            case 0:
                pixels = UnitConverter.toPixels(Integer.valueOf(distance), metrics);
                break;
            case 1:
                Integer valueOf = Integer.valueOf(distance);
                pixels = b.a_2.f0(UnitConverter.toPixelsFromInteger(valueOf, metrics));
                break;
            case 2:
                pixels = distance;
                break;
            default:
                throw new Id.a_2(5);
        }
        LinearLayoutManager linearLayoutManager = getLinearLayoutManager(recyclerView2);
        if (linearLayoutManager == null) {
            return;
        }
        // Both branches wrap a RecyclerView method: smoothScrollBy animates, while scrollBy moves
        // at once.
        if (smooth) {
            scrollMethod = new ScrollFunction(2, recyclerView, RecyclerView.class, "smoothScrollBy", "smoothScrollBy(II)V", 0, 0);
        } else {
            scrollMethod = new ScrollFunction(2, recyclerView, RecyclerView.class, "scrollBy", "", 0, 1);
        }
        switch (linearLayoutManager.getOrientation()) {
            case 0:
                // Subtracting the current offset turns the absolute target into a relative step:
                // target 500 with offset 200 scrolls by 300.
                scrollMethod.invoke(pixels - recyclerView.computeHorizontalScrollOffset(), 0);
                return;
            case 1:
                scrollMethod.invoke(0, pixels - recyclerView.computeVerticalScrollOffset());
                return;
            // Any orientation other than 0 or 1 leaves the list where it is.
            default:
                return;
        }
    }
}
