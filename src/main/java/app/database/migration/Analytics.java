/*
 * Gives each analytics event its own static method. Each one hands Logger2.logEvent a fixed
 * snake_case name, sometimes with one text value. Callers pick the event by method rather than by
 * string; logEvent(String) is the one method that passes on a name the caller gives. The only
 * state is helper, which none of these methods reads.
 */
package app.database.migration;

import log.Logger2;

/**
 * App analytics: every event is handed on to Logger2 under a descriptive name.
 */
public final class Analytics {
    /** Set by the Application at start-up (an app.ads5.AdapterHelper). */
    public static Object helper;

    /**
     * The constructor is private, so the class is reached only through its static methods.
     */
    private Analytics() {
    }

    /**
     * handleExitBack and trackExitBack log different names, so the two are counted apart.
     */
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

    public static void logControlsLocationClick() {
        Logger2.logEvent("log_controls_location_click");
    }

    public static void logDrawerVipClick() {
        Logger2.logEvent("log_drawer_vip_click");
    }

    public static void logEasyModeClick() {
        Logger2.logEvent("log_easy_mode_click");
    }

    /**
     * The id goes as the event's value, so every attraction shares one event name and the
     * attractions differ only by value.
     */
    public static void logFamousId(String id) {
        Logger2.logEvent("log_famous_id", id);
    }

    public static void logFamousView() {
        Logger2.logEvent("log_famous_view");
    }

    public static void logFavoriteSource() {
        Logger2.logEvent("log_favorite_source");
    }

    public static void logFavoriteVideo() {
        Logger2.logEvent("log_favorite_video");
    }

    public static void logLanveRiaClick() {
        Logger2.logEvent("log_lanve_ria_click");
    }

    public static void logLocationClick() {
        Logger2.logEvent("log_location_click");
    }

    public static void logMainVipClick() {
        Logger2.logEvent("log_main_vip_click");
    }

    public static void logMapClick() {
        Logger2.logEvent("log_map_click");
    }

    public static void logMapExpanded() {
        Logger2.logEvent("log_map_expanded");
    }

    public static void logMapSizeToggled() {
        Logger2.logEvent("log_map_size_toggled");
    }

    public static void logMoreAppsClick() {
        Logger2.logEvent("log_more_apps_click");
    }

    public static void logMyLocationClicked() {
        Logger2.logEvent("log_my_location_clicked");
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

    public static void logScreenCapture() {
        Logger2.logEvent("log_screen_capture");
    }

    public static void logSearchClicked() {
        Logger2.logEvent("log_search_clicked");
    }

    public static void logSearchOpened() {
        Logger2.logEvent("log_search_opened");
    }

    public static void logSearchResultUsed() {
        Logger2.logEvent("log_search_result_used");
    }

    public static void logSearchStarted() {
        Logger2.logEvent("log_search_started");
    }

    public static void logStreetViewLoaded() {
        Logger2.logEvent("log_street_view_loaded");
    }

    public static void logStreetViewOpened() {
        Logger2.logEvent("log_street_view_opened");
    }

    public static void logSubscribeBackPressed() {
        Logger2.logEvent("log_subscribe_back_pressed");
    }

    /**
     * Each shown source has its own event name rather than one name with the source as a value.
     */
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

    public static void logUnfavoriteSource() {
        Logger2.logEvent("log_unfavorite_source");
    }

    public static void logUnfavoriteVideo() {
        Logger2.logEvent("log_unfavorite_video");
    }

    /**
     * The value is passed as given; a null here is forwarded to Logger2 unchanged.
     */
    public static void logVideoFavorited(String value) {
        Logger2.logEvent("log_video_favorited", value);
    }

    public static void logVideoSelected() {
        Logger2.logEvent("log_video_selected");
    }

    /**
     * The source and URL are joined by one space into a single value; a null on either side is
     * written as the text "null" by string concatenation.
     */
    public static void logVideoSource(String source, String url) {
        Logger2.logEvent("log_video_source", source + " " + url);
    }

    public static void logVideoSwitched() {
        Logger2.logEvent("log_video_switched");
    }

    public static void logVideoTitle(String value) {
        Logger2.logEvent("log_video_title", value);
    }

    /**
     * The step numbers are part of the event names exactly as written and are not passed as
     * values.
     */
    public static void probeStep1() {
        Logger2.logEvent("probe_step_1");
    }

    public static void probeStep18() {
        Logger2.logEvent("probe_step_18");
    }

    public static void probeStep21() {
        Logger2.logEvent("probe_step_21");
    }

    public static void probeStep3() {
        Logger2.logEvent("probe_step_3");
    }

    public static void track() {
        Logger2.logEvent("track");
    }

    public static void trackExitBack() {
        Logger2.logEvent("track_exit_back");
    }

    public static void trackMarkerSelected() {
        Logger2.logEvent("track_marker_selected");
    }

    public static void trackMarkerShown() {
        Logger2.logEvent("track_marker_shown");
    }

    public static void trackPageView() {
        Logger2.logEvent("track_page_view");
    }

    public static void trackPlayerInitError() {
        Logger2.logEvent("track_player_init_error");
    }

    public static void trackResume() {
        Logger2.logEvent("track_resume");
    }

    /**
     * The tag becomes the event's value under the one name track_open.
     */
    public static void trackOpen(String tag) {
        Logger2.logEvent("track_open", tag);
    }

    /**
     * Like logVideoSource, the type and URL are joined by a space into one value, and a null on
     * either side becomes the text "null".
     */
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

    /**
     * track_refresh_failed and log_refresh_failed (logRefreshFailed) are separate names, so each
     * call site counts on its own.
     */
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

    /**
     * The failing URL goes as the value, so trackPlayerError and this method log two distinct
     * events.
     */
    public static void trackPlayerErrorUrl(String url) {
        Logger2.logEvent("track_player_error_url", url);
    }

    public static void trackPlayerReady() {
        Logger2.logEvent("track_player_ready");
    }

    /**
     * The all and wonders tabs each get a start name and a name ending in _end, logged through
     * separate methods.
     */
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

    /**
     * The famous id is the value here too, but under its own name, so detail openings count apart
     * from log_famous_id.
     */
    public static void onFamousDetailOpened(String famousId) {
        Logger2.logEvent("on_famous_detail_opened", famousId);
    }

    public static void onRegionsLoaded() {
        Logger2.logEvent("on_regions_loaded");
    }

    /**
     * Forwards the caller's name as it stands, so its spelling and any collision with the fixed
     * names above are up to the caller.
     */
    public static void logEvent(String event) {
        Logger2.logEvent(event);
    }

    public static void logPlayerLaunch() {
        Logger2.logEvent("log_player_launch");
    }

    public static void trackFavoriteRemove(String famousId) {
        Logger2.logEvent("track_favorite_remove");
    }

    /**
     * A check-in logs its id as the value under record_check_in, apart from the other id-carrying
     * events.
     */
    public static void recordCheckIn(String famousId) {
        Logger2.logEvent("record_check_in", famousId);
    }

    /**
     * Success and failure are two names rather than one event with an outcome value.
     */
    public static void reportSuccess() {
        Logger2.logEvent("report_success");
    }

    public static void reportFailure() {
        Logger2.logEvent("report_failure");
    }

    public static void logSeek() {
        Logger2.logEvent("log_seek");
    }

    /**
     * Entering and leaving fullscreen are logged as separate names, so a count of one pairs
     * against the other.
     */
    public static void logEnterFullscreen() {
        Logger2.logEvent("log_enter_fullscreen");
    }

    public static void logExitFullscreen() {
        Logger2.logEvent("log_exit_fullscreen");
    }
}
