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

    public static void onActivityFinished() {
        Logger2.logEvent("on_activity_finished");
    }

    public static void logBackPressed() {
        Logger2.logEvent("log_back_pressed");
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

    public static void trackOpen(String tag) {
        Logger2.logEvent("track_open", tag);
    }

    public static void trackVideo(String type, String videoUrl) {
        Logger2.logEvent("track_video", type + " " + videoUrl);
    }

    public static void logMiscCategory() {
        Logger2.logEvent("log_misc_category");
    }

    public static void logCityView() {
        Logger2.logEvent("log_city_view");
    }

    public static void logSport() {
        Logger2.logEvent("log_sport");
    }

    public static void logConcert() {
        Logger2.logEvent("log_concert");
    }

    public static void logBeaches() {
        Logger2.logEvent("log_beaches");
    }

    public static void logAnimals() {
        Logger2.logEvent("log_animals");
    }

    public static void logLandscapes() {
        Logger2.logEvent("log_landscapes");
    }

    public static void logSkiSlopes() {
        Logger2.logEvent("log_ski_slopes");
    }

    public static void logLanveRia() {
        Logger2.logEvent("log_lanve_ria");
    }

    public static void trackRefreshFailed() {
        Logger2.logEvent("track_refresh_failed");
    }

    public static void trackStart() {
        Logger2.logEvent("track_start");
    }

    public static void trackAirport() {
        Logger2.logEvent("track_airport");
    }

    public static void trackSpecial() {
        Logger2.logEvent("track_special");
    }

    public static void trackCity() {
        Logger2.logEvent("track_city");
    }

    public static void trackBeach() {
        Logger2.logEvent("track_beach");
    }

    public static void trackBeachView() {
        Logger2.logEvent("track_beach_view");
    }

    public static void trackSpace() {
        Logger2.logEvent("track_space");
    }

    public static void trackBridge() {
        Logger2.logEvent("track_bridge");
    }

    public static void trackPlayerError() {
        Logger2.logEvent("track_player_error");
    }

    public static void trackPlayerErrorUrl(String url) {
        Logger2.logEvent("track_player_error_url", url);
    }

    public static void trackPlayerReady() {
        Logger2.logEvent("track_player_ready");
    }
}
