/*
 * Robolectric tests of the paywall that the program's start opens. Each test uses a fresh driver,
 * lands on the paywall and checks its loaded product price before pressing a button. The purchase
 * state lives in the static billing helper and outlives a test, so the one test that marks a
 * purchase resets it in a finally block for the tests after it.
 */
package com.live.earth.map.cam.street.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.activity.sub.SubscribeNewActivity;
import com.live.earth.map.cam.street.view.tools.AppDriver;

import billing.BillingHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The paywall of the program's start: its product, "Upgrade now" and "Restore". */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private static SubscribeNewActivity paywall(AppDriver driver) {
        driver.launch();
        SubscribeNewActivity paywall = (SubscribeNewActivity) driver.activity();
        // The product must have loaded by the time the start settles, and the free-trial
        // description must be the weekly string formatted with that product's price.
        assertNotNull(paywall.productInfo);
        assertEquals(paywall.getString(R.string.just_week, paywall.productInfo.price),
                ((TextView) paywall.findViewById(R.id.tvFreeDesc)).getText().toString());
        return paywall;
    }

    @Test
    public void upgradeNowUnpaidStaysOnThePaywall() {
        AppDriver driver = new AppDriver(10_000);
        SubscribeNewActivity paywall = paywall(driver);
        // Without a purchase, pressing upgrade keeps the same paywall instance on top, not
        // finishing, and records no purchase.
        assertTrue(driver.click("tvStartFreeTrial"));
        assertEquals(paywall, driver.activity());
        assertFalse(paywall.isFinishing());
        assertFalse(BillingHelper.isPurchased());
    }

    @Test
    public void upgradeNowPaidEndsOnTheMainScreen() {
        AppDriver driver = new AppDriver(10_000);
        paywall(driver);
        BillingHelper.setPurchasedForTest(true);
        try {
            assertTrue(driver.click("tvStartFreeTrial"));
            assertEquals(MainActivity.class, driver.activity().getClass());
        } finally {
            BillingHelper.setPurchasedForTest(false);
        }
    }

    @Test
    public void restoreUnpaidToastsTheFailure() {
        AppDriver driver = new AppDriver(10_000);
        SubscribeNewActivity paywall = paywall(driver);
        assertTrue(driver.click("tvNewSubRestore"));
        // A restore with nothing bought shows the restore-failure toast and leaves the paywall on
        // top.
        assertEquals(paywall.getString(R.string.restore_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(paywall, driver.activity());
    }
}
