// Stand-in for SmartRefreshLayout's RefreshFooter (com.scwang.smart.refresh.layout.api): the view under the list.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    /** Whether the footer shows that no more data is left. */
    boolean setNoMoreData(boolean noMoreData);
}
