// Stand-in for Umeng's analytics agent (com.umeng.analytics.MobclickAgent, not served here): collects and sends nothing.
package com.umeng.analytics;

public final class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
