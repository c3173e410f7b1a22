// Stand-in for SmartRefreshLayout's RefreshHeader (com.scwang.smart.refresh.layout; Maven Central serves only its
// support-library build, which needs Gradle's jetifier): the header that a pull past it starts refreshing.
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader {
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);
}
