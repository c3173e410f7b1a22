/*
 * Runs one of three timer actions for an AdController, chosen by mode. Mode 0 reloads the settings
 * placement when its state is non-zero. Mode 1 either retries a load with a wait that grows per
 * attempt or schedules the next refresh, and does neither when AppState.adConfig.refresh.limit is
 * zero or less. Any other mode wraps the task in a RunnableDispatcher with code 10 and runs it at
 * once, or after 800 ms while the controller is paused.
 */
package app.ads3;

import adconfig.AdCacheEntry;
import adconfig.AdConfig;

import app.dispatch4.RunnableDispatcher;

import appstate.AppState;

import java.nio.charset.StandardCharsets;

import scheduler.TaskScheduler;

public final class AdTimerTask implements Runnable {

    public final AdController controller;
    public final int mode;

    public AdTimerTask(AdController adController, int m) {
        mode = m;
        this.controller = adController;
    }

    @Override
    public final void run() {

        AdController adController = this.controller;

        switch (mode) {
            case 0:


                adController.getClass();


                // A non-zero state cancels the running load and clears the cache before a fresh
                // loadAd with the refresh config, so the new load starts without a stale entry.
                if (AdController.getSettings().placement.getState() != 0) {
                    adController.cancelLoad(AdController.getSettings().placement);
                    adController.clearCache(AdController.getSettings().placement);
                    adController.loadAd(AppState.adConfig.refresh, AdController.getSettings().placement, false, null);
                }
                break;

            case 1:
                final AdConfig appData = AppState.adConfig;

                if (appData.refresh.limit <= 0) {
                    final String tag = this.controller.tag;
                    final byte[] bytes = {};
                    final byte[] bytes2 = {};
                    int i = 0;
                    for (int k = 0; i < 40; ++i, ++k) {
                        if (k >= 8) {
                            k = 0;
                        }
                        bytes[i] ^= bytes2[k];
                    }
                    new String(bytes, StandardCharsets.UTF_8);
                }
                else {
                    try {



                        // Acts only while the timer is armed and the placement exists with a
                        // non-zero state. State 2 takes the retry path; any other non-zero state
                        // schedules a refresh.
                        if (adController.timerActive.get() && AdController.getSettings().placement != null && AdController.getSettings().placement.getState() != 0) {
                            if (AdController.getSettings().placement.getState() == 2) {
                                final byte[] bytes = {};
                                final byte[] bytes2 = {};
                                int i = 0;
                                for (int k = 0; i < 21; ++i, ++k) {
                                    if (k >= 8) {
                                        k = 0;
                                    }
                                    bytes[i] ^= bytes2[k];
                                }
                                new String(bytes, StandardCharsets.UTF_8);
                                // waits 30 seconds per retry since the last one
                                final long currentTimeMillis = System.currentTimeMillis() - (adController.retryCount * 30000L + adController.lastRetryTime);
                                // Worked example: with the start values retryCount 1 and
                                // lastRetryTime 0, the first retry runs at once. It sets
                                // retryCount to 2 and lastRetryTime to T, so the next retry waits
                                // until the clock reaches T + 60000 ms. Earlier checks do nothing.
                                if (currentTimeMillis >= 0L) {
                                    adController.cancelLoad(AdController.getSettings().placement);
                                    adController.clearCache(AdController.getSettings().placement);
                                    ++adController.retryCount;
                                    adController.lastRetryTime = System.currentTimeMillis();
                                    adController.reloadAd(appData.refresh, AdController.getSettings().placement, false, null);
                                }
                            }
                            else {
                                final long g = AdController.getSettings().refreshInterval;
                                final long currentTimeMillis2 = System.currentTimeMillis();
                                final AdCacheEntry n = AdController.getSettings().placement.getEntry(1);
                                // Remaining time is refreshInterval minus the age of cache entry
                                // 1, with an age measured from -1 when there is no entry. For
                                // example, an interval of 60000 and an entry 20000 ms old give
                                // 40000. Results above the interval, or at most zero, fall back to
                                // the full interval.
                                long g2 = g - (currentTimeMillis2 - ((n != null) ? n.timestamp : -1L));
                                if (g2 > AdController.getSettings().refreshInterval || g2 <= 0L) {
                                    g2 = AdController.getSettings().refreshInterval;
                                }
                                TaskScheduler.getInstance().postDelayed(adController.refreshTask, g2);
                            }
                        }


                    }
                    catch (Exception ex) {
                        // An exception during the check is printed and swallowed; no refresh is
                        // posted for this round.
                        ex.printStackTrace();
                    }
                }
                break;




            default:

                final RunnableDispatcher task = new RunnableDispatcher(this, 10);







                // Uses the same 800 ms pause deferral as AdDisplayTask, read from the paused flag
                // that ActivityTracker maintains.
                if (adController.paused.get()) {
                    TaskScheduler.getInstance().postDelayed(task, 800L);
                }
                else {
                    task.run();
                }

                break;
        }

    }
}
