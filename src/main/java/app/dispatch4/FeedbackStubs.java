/*
 * Holds one static selection hook that ignores the vk.f command it receives.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.vk;

public abstract class FeedbackStubs {
    public static void onSelected(vk.f command) {
    }
}
