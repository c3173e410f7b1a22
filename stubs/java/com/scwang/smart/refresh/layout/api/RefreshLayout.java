// Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smart.refresh.layout; Maven Central serves only its
// support-library build, which needs Gradle's jetifier): the layout that a refreshing header ends and that a
// load-more listener is handed.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
