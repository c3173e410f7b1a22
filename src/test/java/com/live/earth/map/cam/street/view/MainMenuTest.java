/*
 * Checks the entries on the main screen that lead elsewhere: feedback, questionnaire, exit, easy
 * mode, rating, share and store links, and the subscription screen. It also checks the launch
 * counters that decide which dialog appears at start. Most tests start at the main screen through
 * AppDriver.toMainScreen and check each step through the boolean from driver.click and through
 * driver.activity(), driver.dialog() and driver.outside(). The purchase test sets a static flag in
 * BillingHelper and clears it in a finally block. The counter test seeds SharedPreferences before
 * its first launch and relies on the order of its two launches.
 */
package com.live.earth.map.cam.street.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.live.earth.map.cam.street.view.activity.EasyModeActivity;
import com.live.earth.map.cam.street.view.activity.ExitActivity;
import com.live.earth.map.cam.street.view.activity.FeedbackActivity;
import com.live.earth.map.cam.street.view.activity.WebViewActivity;
import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.activity.sub.SubscribeNewActivity;
import com.live.earth.map.cam.street.view.tools.AppDriver;

import billing.BillingHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen's own entries, reached from the program's start (paywall closed, retain dialog cancelled). */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void feedbackSubmitNeedsMoreThanFiveCharactersAndReturnsItsResult() {
        AppDriver driver = AppDriver.toMainScreen();
        assertTrue(driver.click("tv_send_feedback"));
        Activity feedback = driver.activity();
        assertEquals(FeedbackActivity.class, feedback.getClass());

        EditText input = feedback.findViewById(R.id.et_feedback_input);
        // A topic is chosen first; with it, "short" (five characters) leaves submit disabled,
        // while the twenty-character text enables it.
        assertTrue(driver.click("tv_feedback_one"));
        input.setText("short");
        assertFalse(feedback.findViewById(R.id.tv_feedback_submit).isEnabled());

        input.setText("the cams do not load");
        assertTrue(feedback.findViewById(R.id.tv_feedback_submit).isEnabled());
        assertTrue(driver.click("tv_feedback_submit"));
        // Submitting finishes the feedback screen with result code 32769, and control returns to
        // MainActivity.
        assertEquals(32769, shadowOf(feedback).getResultCode());
        assertEquals(MainActivity.class, driver.activity().getClass());
    }

    @Test
    public void feedbackBackWithADraftReturnsToTheMainScreen() {
        AppDriver driver = AppDriver.toMainScreen();
        assertTrue(driver.click("tv_send_feedback"));
        assertTrue(driver.click("tv_feedback_one"));
        ((EditText) driver.activity().findViewById(R.id.et_feedback_input)).setText("the cams do not load");
        // Going back from the screen with a typed, unsent draft lands on MainActivity.
        assertTrue(driver.click("iv_feedback_back"));
        assertEquals(MainActivity.class, driver.activity().getClass());
    }

    @Test
    public void questionnaireOpensItsWebPage() {
        AppDriver driver = AppDriver.toMainScreen();
        assertTrue(driver.click("tv_question"));
        // The questionnaire entry first shows a dialog, and that dialog's fill-in button opens
        // WebViewActivity.
        assertNotNull(driver.dialog());
        assertTrue(driver.click("tv_question_fill_in"));
        Activity web = driver.activity();
        assertEquals(WebViewActivity.class, web.getClass());
        ViewGroup root = web.findViewById(R.id.clWebRoot);
        // The WebView is expected as the first child of the root's first child.
        assertTrue(((ViewGroup) root.getChildAt(0)).getChildAt(0) instanceof WebView);
    }

    @Test
    public void backOpensExitWhoseExitFinishesTheApp() {
        AppDriver driver = AppDriver.toMainScreen();
        driver.back();
        assertEquals(ExitActivity.class, driver.activity().getClass());
        assertTrue(driver.click("btn_exit"));
        // After the exit button no activity is left, which the driver reports as null.
        assertNull(driver.activity());
    }

    @Test
    public void easyModeSwitchedOnShowsTheLargeIconsOnTheMainScreen() {
        AppDriver driver = AppDriver.toMainScreen();
        // The view is looked up before leaving, so the last assertion reads the drawable of this
        // same view after the return.
        ImageView streetView = driver.activity().findViewById(R.id.ivMainStreetView);
        // getCreatedFromResId gives the resource the drawable was loaded from, so the check
        // compares resource ids, not images.
        assertEquals(R.drawable.icon_main_street_view_c, shadowOf(streetView.getDrawable()).getCreatedFromResId());

        assertTrue(driver.click("vMainEasyMode"));
        assertEquals(EasyModeActivity.class, driver.activity().getClass());
        assertTrue(driver.click("tvEasyModeSwitch"));
        assertTrue(driver.click("ivEasyModeBack"));
        assertEquals(MainActivity.class, driver.activity().getClass());
        assertEquals(R.drawable.icon_main_street_view_c_large,
                shadowOf(streetView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rateBelowFiveStarsAsksForFeedbackAndThanksForIt() {
        AppDriver driver = AppDriver.toMainScreen();
        assertTrue(driver.click("tv_five_star"));
        ((RatingBar) driver.dialog().findViewById(R.id.ratingbarDfr)).setRating(3f);
        assertTrue(driver.click("tvScoreRate"));
        assertEquals(FeedbackActivity.class, driver.activity().getClass());

        assertTrue(driver.click("tv_feedback_two"));
        ((EditText) driver.activity().findViewById(R.id.et_feedback_input)).setText("the map is slow");
        assertTrue(driver.click("tv_feedback_submit"));
        assertEquals(MainActivity.class, driver.activity().getClass());
        // After submitting, the main screen shows the thanks dialog, found here by its OK button.
        assertNotNull(driver.dialog().findViewById(R.id.tv_feedback_success_ok));
    }

    @Test
    public void shareStoreAndVipEntriesReachTheirTargets() {
        AppDriver driver = AppDriver.toMainScreen();
        assertTrue(driver.click("tv_share"));
        // Share goes out as a chooser intent, more apps uses a market: URI, and the privacy
        // policy's data string ends with the package name.
        assertEquals(Intent.ACTION_CHOOSER, driver.outside().getAction());
        assertTrue(driver.click("tv_more_apps"));
        assertEquals("market", driver.outside().getData().getScheme());
        assertTrue(driver.click("tv_privacy_policy"));
        assertTrue(driver.outside().getDataString().endsWith(driver.activity().getPackageName()));

        // Both the VIP icon and the drawer's VIP part open SubscribeNewActivity.
        assertTrue(driver.click("ivMainVIP"));
        assertEquals(SubscribeNewActivity.class, driver.activity().getClass());
        driver.back();
        assertEquals(MainActivity.class, driver.activity().getClass());
        assertTrue(driver.click("clMainDrawerVIPPart"));
        assertEquals(SubscribeNewActivity.class, driver.activity().getClass());
    }

    @Test
    public void questionDialogComesAtTheSecondLaunchAndRateDialogAtTheSeventhCount() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), 0);
        // Trace: the launch count starts at 1 and the rate count at 6. The first launch shows the
        // questionnaire dialog and leaves the rate count at 6. The second launch shows the rating
        // dialog, and the launch count ends at 3, so each launch added one (1 to 2 to 3).
        prefs.edit().putInt(MainActivity.LAUNCH_COUNT_KEY, 1).putInt(MainActivity.RATE_COUNT_KEY, 6).commit();
        assertNotNull(AppDriver.toMainScreen().dialog().findViewById(R.id.tv_question_fill_in));
        assertEquals(6, prefs.getInt(MainActivity.RATE_COUNT_KEY, 0));

        assertNotNull(AppDriver.toMainScreen().dialog().findViewById(R.id.ratingbarDfr));
        assertEquals(3, prefs.getInt(MainActivity.LAUNCH_COUNT_KEY, 0));
    }

    @Test
    public void vipGoesStraightToTheMainScreenWhoseVipPartShowsTheSubscription() {
        // The finally block resets the flag, so tests that run later don't start as purchased.
        BillingHelper.setPurchasedForTest(true);
        try {
            // With the purchase set, launch() alone is expected to land on MainActivity, so
            // toMainScreen's paywall step is not used.
            AppDriver driver = new AppDriver(10_000).launch();
            assertEquals(MainActivity.class, driver.activity().getClass());
            // For a subscriber the VIP icon is gone, and the drawer's VIP part shows a dialog with
            // the active-subscription email field.
            assertEquals(View.GONE, driver.activity().findViewById(R.id.ivMainVIP).getVisibility());
            assertTrue(driver.click("clMainDrawerVIPPart"));
            assertNotNull(driver.dialog().findViewById(R.id.tvSubActiveEmail));
        } finally {
            BillingHelper.setPurchasedForTest(false);
        }
    }
}
