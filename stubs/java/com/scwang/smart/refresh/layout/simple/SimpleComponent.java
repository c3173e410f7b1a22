// Stand-in for SmartRefreshLayout's SimpleComponent (com.scwang.smart.refresh.layout; Maven Central serves only its
// support-library build, which needs Gradle's jetifier): the plain view that custom headers extend, or a footer around
// a view.
package com.scwang.smart.refresh.layout.simple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class SimpleComponent extends RelativeLayout {
    protected SimpleComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected SimpleComponent(View wrapped) {
        super(wrapped.getContext());
        addView(wrapped);
    }

    public View getView() {
        return this;
    }

    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
