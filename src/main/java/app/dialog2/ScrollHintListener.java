/*
 * Hides a hint image once the scroll view has reached the bottom of its first child, and shows it
 * otherwise.
 */
package app.dialog2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

public final class ScrollHintListener implements View.OnScrollChangeListener {
    public final ImageView hintView;
    public final ScrollView scrollView;

    public ScrollHintListener(ScrollView scrollView, ImageView imageView) {
        this.scrollView = scrollView;
        this.hintView = imageView;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i2, int i3, int i4, int i5) {
        ScrollView scrollView = this.scrollView;
        View childAt = scrollView.getChildAt(0);
        ImageView imageView = this.hintView;
        // The bottom is reached when scrollY plus the visible height equals the child's height,
        // for example 800 + 400 = 1200. With no child the hint stays visible. Visibility 4 is
        // INVISIBLE, which keeps the layout space.
        if (childAt != null && childAt.getMeasuredHeight() == scrollView.getScrollY() + scrollView.getHeight()) {
            imageView.setVisibility(4);
        } else {
            imageView.setVisibility(0);
        }
    }
}
