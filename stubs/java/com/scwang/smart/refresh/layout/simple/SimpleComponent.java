// Stand-in for SmartRefreshLayout's SimpleComponent (com.scwang.smart.refresh.layout.simple): a footer around a view.
package com.scwang.smart.refresh.layout.simple;

import android.view.View;
import android.widget.FrameLayout;

public abstract class SimpleComponent extends FrameLayout {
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
