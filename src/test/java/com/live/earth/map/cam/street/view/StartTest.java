/*
 * Checks, under Robolectric, the first run of a user who has not paid. AppDriver launches the
 * launcher activity and lets the app reach SubscribeNewActivity by itself. Closing it must put
 * SubRetainInSplashDialog among the support fragments, and cancelling that dialog must reach
 * MainActivity. Every driver click runs settle, so each activity the app starts is already on top
 * before the next assertion.
 */
package com.live.earth.map.cam.street.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.activity.sub.SubRetainInSplashDialog;
import com.live.earth.map.cam.street.view.activity.sub.SubscribeNewActivity;
import com.live.earth.map.cam.street.view.tools.AppDriver;

import app.maputils.ShapeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: launcher -> splash -> paywall (billing unpaid) -> close -> retain dialog -> cancel -> main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void unpaidStartShowsPaywallThenMainScreen() {
        // Each settle round idles the main looper for 10 000 ms of clock time, so posts delayed by
        // less than that run before the class check.
        AppDriver driver = new AppDriver(10_000).launch();
        assertEquals(SubscribeNewActivity.class, driver.activity().getClass());

        assertTrue(driver.click("ivSubNewClose"));
        boolean retainShown = false;
        for (Fragment f : ((FragmentActivity) driver.activity()).getSupportFragmentManager().getFragments()) {
            // With |= the flag stays true once any fragment is the dialog, whatever the fragment
            // order.
            retainShown |= f instanceof SubRetainInSplashDialog;
        }
        assertTrue(retainShown);

        assertTrue(driver.click("tvSubscribeGuideCancel"));
        assertEquals(MainActivity.class, driver.activity().getClass());
        // The drawer view shows that the main layout was inflated, not just that the class was
        // started.
        assertNotNull(driver.activity().findViewById(R.id.drawerLayout));
        // the stack of started screens lets the finished splash go
        assertTrue(ShapeConfig.backStack.stream().noneMatch(started -> ((Activity) started).isDestroyed()));
    }
}
