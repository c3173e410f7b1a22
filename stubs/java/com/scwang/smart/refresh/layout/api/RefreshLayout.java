// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smart.refresh.layout.api): the layout that a
// load-more listener is handed.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishLoadMore();
}
