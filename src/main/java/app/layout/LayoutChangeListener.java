/*
 * Reacts to a view's layout changes in one of three ways, chosen by the type given at
 * construction. On each call the target is cast to the class that matches the type, and a mismatch
 * throws ClassCastException. Type 0 hands every argument to a static method of
 * MultiBannerControlsContainer. Type 1 moves and resizes a showing ControlsView popup when the
 * view changes size. Any other type decides whether a CommentRequestBlock needs its minimal layout
 * and posts LayoutUpdateTask runs to apply the change.
 */
package app.layout;

import controls.ControlsView;
import controls.LayoutUpdateTask;
import controls.CommentRequestBlock;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final int type;

    public final Object target;

    public LayoutChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (type) {
            case 0:
                MultiBannerControlsContainer.b((MultiBannerControlsContainer) target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 1:
                ControlsView controls = (ControlsView) target;
                controls.getClass();
                // Only a change in width or height counts; a view that moves but keeps its size
                // leaves the popup alone.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    PopupWindow popupWindow = controls.popupWindow;
                    if (popupWindow.isShowing()) {
                        controls.updatePopupSize();
                        int x = controls.getWidth() - popupWindow.getWidth();
                        int offset = controls.popupMargin;
                        // The x offset puts the popup's right edge popupMargin inside the
                        // controls' right edge: controls width 500, popup width 200 and margin 10
                        // give 290. The y offset lifts it by its own height plus the margin, and
                        // -1 keeps its current width and height.
                        popupWindow.update(view, x - offset, -popupWindow.getHeight() - offset, -1, -1);
                    }
                }
                return;
            default:
                CommentRequestBlock block = (CommentRequestBlock) target;
                View root = block.root;
                // Room inside the root's padding that the block's views can use.
                int availableWidth = root.getWidth() - root.getPaddingLeft() - root.getPaddingRight();
                int availableHeight = root.getHeight() - root.getPaddingBottom() - root.getPaddingTop();
                View first = block.firstView;
                int firstWidth = CommentRequestBlock.widthOf(first);
                int zero = 0;
                int firstHorizontalPadding;
                if (first != null) {
                    int paddingLeft = first.getPaddingLeft();
                    firstHorizontalPadding = first.getPaddingRight() + paddingLeft;
                } else {
                    firstHorizontalPadding = 0;
                }
                int firstAvailable = firstWidth - firstHorizontalPadding;
                int firstHeight;
                // A first view's height includes its top and bottom margins only when its layout
                // params carry margins.
                if (first == null) {
                    firstHeight = 0;
                } else {
                    firstHeight = first.getHeight();
                    ViewGroup.LayoutParams layoutParams = first.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        firstHeight += params.topMargin + params.bottomMargin;
                    }
                }
                int firstVerticalPadding;
                if (first != null) {
                    int paddingTop = first.getPaddingTop();
                    firstVerticalPadding = first.getPaddingBottom() + paddingTop;
                } else {
                    firstVerticalPadding = 0;
                }
                int firstInner = firstHeight - firstVerticalPadding;
                int thirdWidth = CommentRequestBlock.widthOf(block.thirdView);
                // The wider of the first view's inner width and the third and fourth views placed
                // side by side.
                int maxWidth = Math.max(firstAvailable, CommentRequestBlock.widthOf(block.fourthView) + thirdWidth);
                View second = block.secondView;
                int secondHeight;
                if (second == null) {
                    secondHeight = 0;
                } else {
                    secondHeight = second.getHeight();
                    ViewGroup.LayoutParams layoutParams = second.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        secondHeight += params.topMargin + params.bottomMargin;
                    }
                }
                boolean fits;
                // The full layout needs strictly more room than maxWidth across, and more than
                // twice the second view's height plus firstInner down. Otherwise fits is true and
                // becomes the minimal flag. For example, with availableHeight 250, second height
                // 60 and firstInner 100, the check 250 > 220 passes; with availableHeight 220 the
                // block goes minimal.
                if (availableWidth > maxWidth && availableHeight > secondHeight * 2 + firstInner) {
                    fits = false;
                } else {
                    fits = true;
                }
                // A task is posted only when the mode flips, so repeated layouts in the same mode
                // queue nothing. Posting runs the task after the current layout pass rather than
                // inside it.
                if (block.minimal != fits) {
                    block.minimal = fits;
                    view.post(new LayoutUpdateTask(block, 1));
                }
                // Only a width change counts here; a change in height alone leaves resized at 0.
                int resized = right - left != oldRight - oldLeft ? 1 : zero;
                // The flag is read after any update above, so the same call that leaves minimal
                // mode also posts task 2 if the width changed.
                if (!block.minimal && resized != 0) {
                    view.post(new LayoutUpdateTask(block, 2));
                }
                return;
        }
    }
}
