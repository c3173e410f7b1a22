package app.database.migration;

import log.Logger2;

/**
 * App analytics: every event is handed on to Logger2 under a descriptive name.
 */
public final class Analytics {
    /** Set by the Application at start-up (an app.ads5.AdapterHelper). */
    public static Object helper;

    private Analytics() {
    }

    public static void handleExitBack() {
        Logger2.logEvent("handle_exit_back");
    }

    public static void logCloseClick() {
        Logger2.logEvent("log_close_click");
    }

    public static void logDrawerVipClick() {
        Logger2.logEvent("log_drawer_vip_click");
    }

    public static void logEasyModeClick() {
        Logger2.logEvent("log_easy_mode_click");
    }

    public static void logLanveRiaClick() {
        Logger2.logEvent("log_lanve_ria_click");
    }

    public static void logMainVipClick() {
        Logger2.logEvent("log_main_vip_click");
    }

    public static void logMoreAppsClick() {
        Logger2.logEvent("log_more_apps_click");
    }

    public static void logPrivacyPolicyClick() {
        Logger2.logEvent("log_privacy_policy_click");
    }

    public static void logPurchaseClick() {
        Logger2.logEvent("log_purchase_click");
    }

    public static void logQuestionClick() {
        Logger2.logEvent("log_question_click");
    }

    public static void logRefreshFailed() {
        Logger2.logEvent("log_refresh_failed");
    }

    public static void logRestoreClick() {
        Logger2.logEvent("log_restore_click");
    }

    public static void logSubscribeBackPressed() {
        Logger2.logEvent("log_subscribe_back_pressed");
    }

    public static void logSubscribeShownFifthSource() {
        Logger2.logEvent("log_subscribe_shown_fifth_source");
    }

    public static void logSubscribeShownFourthSource() {
        Logger2.logEvent("log_subscribe_shown_fourth_source");
    }

    public static void logSubscribeShownSecondSource() {
        Logger2.logEvent("log_subscribe_shown_second_source");
    }

    public static void logSubscribeShownThirdSource() {
        Logger2.logEvent("log_subscribe_shown_third_source");
    }

    public static void probeStep18() {
        Logger2.logEvent("probe_step_18");
    }

    public static void probeStep21() {
        Logger2.logEvent("probe_step_21");
    }

    public static void trackExitBack() {
        Logger2.logEvent("track_exit_back");
    }

    public static void logAllTab() {
        Logger2.logEvent("log_all_tab");
    }

    public static void logAllTabEnd() {
        Logger2.logEvent("log_all_tab_end");
    }

    public static void logWondersTab() {
        Logger2.logEvent("log_wonders_tab");
    }

    public static void logWondersTabEnd() {
        Logger2.logEvent("log_wonders_tab_end");
    }

    public static void onFamousDetailOpened(String famousId) {
        Logger2.logEvent("on_famous_detail_opened", famousId);
    }

    public static void logEvent(String event) {
        Logger2.logEvent(event);
    }
}
