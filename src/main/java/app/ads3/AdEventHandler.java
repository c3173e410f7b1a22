/*
 * Handles ad scheduling events for one owner, selected by kind. Kind 0 drives an AdController's
 * show timer, dialog presentation and ad cleanup. The default branch of unregisterCallbacks resets
 * an UpdateManager's update state. startAdTimer arms the cycle by posting timerTask after 200 ms.
 * runAdCheck disarms the timer, cancels the timer and show tasks, then either stops or ensures the
 * placement is loaded, presents a dialog and reposts showTask; onResume replays a show that
 * runAdCheck deferred through pendingShow.
 */
package app.ads3;

import app.dispatch4.RunnableDispatcher;

import adconfig.AdClock;

import app.ads2.AdFlags;
import app.ads2.TimeUtils;
import app.updater.UpdateManager;
import codec.StringDecoder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import display.DisplayState;

import overlay.OverlayAd;

import presenter.DialogPresenter;

import scheduler.TaskScheduler;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class AdEventHandler {

	public final Object owner;

	public final int kind;

	public AdEventHandler(Object o, int s) {
		kind=s;
		this.owner = o;
	}

	public void runAdCheck() {
		switch(  kind ) {
			case 0:

				final AdController adController = (AdController) owner;
				adController.getClass();

				AdController.getSettings().getClass();

				// Cleared on every check and set again only when no presenter is available or
				// presenting is suppressed; onResume then reposts showTask.
				adController.pendingShow = false;
				// Returns early unless startAdTimer armed the timer. The flag is cleared right
				// after, so a second check queued before re-arming stops here.
				if (!adController.timerActive.get()) {
					final byte[] bytes = {};
					final byte[] bytes2 = new byte[] {};
					int i = 0;
					for (int k = 0; i < 45; ++i, ++k) {
						if (k >= 8) {
							k = 0;
						}
						bytes[i] ^= bytes2[k];
					}
					new String(bytes, StandardCharsets.UTF_8);
					return;
				}
				adController.timerActive.set(false);
				TaskScheduler.getInstance().cancel(adController.timerTask);
				final AdTimerTask showTask = adController.showTask;
				TaskScheduler.getInstance().cancel(showTask);
				StringDecoder.decode(new byte[]{}, new byte[]{});
				// A disabled setting or an ad already showing ends the check without reposting
				// showTask.
				if (!AdController.getSettings().enabled) {
					StringDecoder.decode(new byte[]{}, new byte[]{});
				}
				else if (adController.adShowing) {
					StringDecoder.decode(new byte[]{}, new byte[]{});
				}
				else if (!TimeUtils.hasElapsed(AdClock.instance.now().millis - AdController.getSettings().showDelay)) {
					if (AdController.getSettings().loadCallback != null) {
						AdController.getSettings().loadCallback.setResult(null);
						AdController.getSettings().loadCallback.complete(false);
					}
				}
				else {
					// The labelled block lets an active overlay skip dialog presentation while
					// still reaching the showTask repost below.
					showBlock: {
						if (adController.canShow()) {
							// Starts a preload for the current activity when the placement is not
							// loaded; the flow continues without waiting for the preload.
							if (!adController.isLoaded(AdController.getSettings().placement)) {
								adController.preloadAd((Context) adController.currentActivity.get(), AdController.getSettings().placement);
							}
							if (AdController.getSettings().overlay != null) {
								final OverlayAd overlay = AdController.getSettings().overlay;
								final Activity activity = (Activity) adController.currentActivity.get();
								overlay.getClass();
								DisplayState.update();
								if (DisplayState.isActive()) {
									break showBlock;
								}
							}
							if (AdController.getSettings().presenter != null && !AdFlags.suppressed) {
								adController.dialogShown = true;
								final DialogPresenter presenter = AdController.getSettings().presenter;
								final Activity activity = (Activity) adController.currentActivity.get();
								presenter.getClass();
								if (!activity.isDestroyed() && !activity.isFinishing()) {
									final AdController presenterController = (AdController) presenter.controller;
									presenterController.getClass();
									// A dialogType of -1 skips the dialog. Otherwise a dialog
									// still showing is closed first, and its timeout is cancelled
									// and removed, so dialogTimeouts keeps at most one entry per
									// dialog. The new AdDialog's timeout fires after showDelay
									// plus 100 ms, for example 3100 ms for a delay of 3000 ms.
									if (AdController.getSettings().dialogType != -1) {
										final Dialog shownDialog = presenterController.dialog;
										final HashMap map = presenterController.dialogTimeouts;
										if (shownDialog != null && shownDialog.isShowing()) {
											TaskScheduler.getInstance().cancel((Runnable) map.get(presenterController.dialog));
											map.remove(presenterController.dialog);
											presenter.closeDialog();
										}
										final Context context = (Context) presenterController.currentActivity.get();
										final int style = AdController.getSettings().dialogStyle;
										(presenterController.dialog = new AdDialog(presenter, context, style, 0)).show();
										final RunnableDispatcher timeout = new RunnableDispatcher(presenter, 11);
										TaskScheduler.getInstance().postDelayed(timeout, AdController.getSettings().showDelay + 100L);
										map.put(presenterController.dialog, timeout);
									}
								}
							}
							else {
								AdController.getSettings().getClass();
								adController.pendingShow = true;
							}
						}
					}
					// The show cycle repeats every showDelay, unless the show was deferred to
					// onResume.
					if (!adController.pendingShow) {
						TaskScheduler.getInstance().postDelayed(showTask, AdController.getSettings().showDelay);
					}
				}




				break;
		}
	}

	public void onReady() {

		switch(  kind ) {
			case 0:
				((AdController)owner).getClass();
				AdController.getSettings().getClass();
				break;
		}
	}

	public final void onPause() {
		switch (kind) {
		}

	}

	public void onResume() {
		switch (kind) {
			case 0:
				// Resuming cancels any pending refresh and, if a show was deferred, reposts
				// showTask after 100 ms.
				TaskScheduler.getInstance().cancel(((AdController)owner).refreshTask);
				AdController.getSettings().getClass();
				if (((AdController)owner).pendingShow) {
					((AdController)owner).pendingShow = false;

					final AdController adController = (AdController) owner;

					TaskScheduler.getInstance().postDelayed(adController.showTask, 100L);
				}
				break;
		}
	}





	public void startAdTimer() {

		switch( kind ) {
			case 0:
				final AdController adController = (AdController) owner;



				// Arms the timer, then cancels both tasks before reposting timerTask, so repeated
				// calls leave a single pending timerTask.
				adController.timerActive.set(true);
				AdController.getSettings().getClass();
				TaskScheduler.getInstance().cancel(adController.showTask);
				TaskScheduler.getInstance().cancel(adController.timerTask);
				TaskScheduler.getInstance().postDelayed(adController.timerTask, 200L);

		}


	}

	public final void reset() {
		switch( kind ) {

		}

	}

	public final void unregisterCallbacks() {
		switch (kind) {


			case 0:

				final AdController adController = (AdController) owner;

				adController.getClass();


				AdController.getSettings().getClass();



				// Stops the show cycle and destroys the placement's ad when findAd returns one.
				TaskScheduler.getInstance().cancel(adController.showTask);
				TaskScheduler.getInstance().cancel(adController.timerTask);

				final byte[] bytes = {};
				final byte[] bytes2 = new byte[] {};
				int i = 0;
				for (int k = 0; i < 23; ++i, ++k) {
					if (k >= 8) {
						k = 0;
					}
					bytes[i] ^= bytes2[k];
				}
				new String(bytes, StandardCharsets.UTF_8);
				if (adController.findAd(AdController.getSettings().placement) != null) {
					adController.destroyAd(AdController.getSettings().placement);
				}
				return;


			default:

				final UpdateManager updateManager = (UpdateManager) owner;

				// Returns the UpdateManager to its idle state, so the next resume in
				// ActivityTracker may start a new config request.
				updateManager.inProgress.set(false);
				updateManager.pendingConfig = null;
				updateManager.pendingCallback = null;
				updateManager.attemptCount = 0;
				return;


		}
	}

	public void cleanupAd() {
		switch(  kind ) {
			case 0:
				final AdController adController = (AdController) owner;


				adController.getClass();
				AdController.getSettings().getClass();


				break;
		}
	}

	public final void onClose() {
		switch(  kind ) {
		}
	}

	public final void onClick() {}

	public final void onImpression() {}


}
