// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout; Maven Central serves only its support-library
// build, which needs Gradle's jetifier): a vertical layout of a header and the content below it; a downward pull
// past the header's height, while the content is at its top, starts the header's refresh.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static final int PULL_HEIGHT = 100;

    private float downY = -1;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = contentAtTop() ? event.getY() : -1;
        }
        return downY >= 0 && event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > PULL_HEIGHT / 4f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && downY >= 0 && event.getY() - downY > PULL_HEIGHT) {
            downY = -1;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof RefreshHeader) {
                    ((RefreshHeader) child).onStartAnimator(this, child.getHeight(), PULL_HEIGHT);
                }
            }
        }
        return downY >= 0;
    }

    private boolean contentAtTop() {
        View content = getChildAt(getChildCount() - 1);
        return content == null || !content.canScrollVertically(-1);
    }

    @Override
    public RefreshLayout finishRefresh() {
        return this;
    }
}
