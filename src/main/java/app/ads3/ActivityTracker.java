/*
 * Forwards Android activity lifecycle callbacks to one of two owners, chosen by the mode given at
 * construction. Mode 0 casts the owner to AdController and keeps its created and current activity
 * references and its paused flag in step with the lifecycle. Any other mode treats the owner as an
 * UpdateManager and acts only on resume, where it records the activity and requests a promo
 * config. Owner and mode are fixed for the tracker's life, so a mismatched pair fails with a
 * ClassCastException on the first callback that casts.
 */
package app.ads3;

import app.video.VideoRepository;

import appstate.AppState;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

import app.callback3.FamousAttractionsAdapterHandler;

import app.updater.AdLoader;
import app.updater.CallbackWrapper;
import app.updater.PromoConfig;
import app.updater.UpdateManager;

import app.ads5.ConfigLoader;
import app.ads5.ActivityLifecycleListener;

import core.AdCore;

import dialog.DialogHolder;

import fetch.AdFetchTask;

public final class ActivityTracker implements ActivityLifecycleListener {

	/**
	 * An AdController when mode is 0, an UpdateManager otherwise; each callback casts it according
	 * to mode.
	 */
	public final Object owner;

	/**
	 * 0 selects the AdController branches; any other value reaches only the default branch of
	 * onActivityResumed.
	 */
	public final int mode;



	public ActivityTracker(Object o,int m) {
		mode=m;
		this.owner = o;
	}

	private final void ignoreCreated(Activity activity, Bundle bundle) {}

	private final void ignoreDestroyed(Activity activity) {}

	private final void ignorePaused(Activity activity) {}

	private final void ignorePostCreated(Activity activity, Bundle bundle) {}

	private final void ignoreSaveState(Activity activity, Bundle bundle) {}

	private final void ignoreStarted(Activity activity) {}

	private final void ignoreStopped(Activity activity) {}


	@Override
	public final void onActivityCreated(final Activity activity,final Bundle bundle) {
		switch (mode) {


			case 0:


				final AdController adController = (AdController)owner;



				final String tag = adController.tag;
				final byte[] bytes = {};
				final byte[] bytes2 = {};
				final int length = bytes.length;
				final int length2 = bytes2.length;
				int i = 0;
				for (int k = 0; i < length; ++i, ++k) {
					if (k >= length2) {
						k = 0;
					}
					bytes[i] ^= bytes2[k];
				}
				new String(bytes, StandardCharsets.UTF_8);
				activity.getClass().toString();

				// Held weakly so the tracker does not keep the activity alive; onActivityDestroyed
				// clears it only while it still points at the destroyed activity.
				adController.createdActivity = new WeakReference<>(activity);




				break;

		}

	}

	@Override
	public final void onActivityPaused(final Activity activity) {
		switch (mode) {

			case 0:
				final AdController adController = (AdController)owner;


				// Only pause sets this flag; start, stop and destroy clear it. AdDisplayTask and
				// AdTimerTask read it to defer their next step by 800 ms.
				adController.paused.set(true);
				final String tag = adController.tag;
				final byte[] bytes = {};
				final byte[] bytes2 = {};
				final int length = bytes.length;
				final int length2 = bytes2.length;
				int i = 0;
				for (int k = 0; i < length; ++i, ++k) {
					if (k >= length2) {
						k = 0;
					}
					bytes[i] ^= bytes2[k];
				}
				new String(bytes, StandardCharsets.UTF_8);
				activity.getClass().toString();
				break;

		}


	}

	@Override
	public final void onActivityResumed(final Activity activity) {

		final Object o = owner;


		switch (mode) {
			case 0:
				AdController Adcontroller = (AdController) o;

				final String tag = Adcontroller.tag;
				final byte[] bytes = new byte[] {};
				final byte[] bytes2 = new byte[] {};
				int i = 0;
				for (int k = 0; i < 30; ++i, ++k) {
					if (k >= 8) {
						k = 0;
					}
					bytes[i] ^= bytes2[k];
				}
				new String(bytes, StandardCharsets.UTF_8);
				activity.getClass().toString();
				// Resume and start both overwrite this reference, so it follows the most recently
				// foregrounded activity; AdEventHandler uses it to preload and present ads.
				Adcontroller.currentActivity = new WeakReference<>(activity);

				if (Adcontroller.dialogRef != null) {
					if (Adcontroller.dialogRef.get() != null) {
						((DialogHolder) Adcontroller.dialogRef.get()).getClass();
					}
				}



				AdController.getSettings().getClass();


				break;



			default:

				// The activity reference is refreshed on every resume, even while an update is in
				// progress.
				final WeakReference weakReference = new WeakReference<>(activity);
				final UpdateManager sdk = (UpdateManager) o;
				sdk.activityRef = weakReference;
				// A resume during an update in progress does not start another config request.
				if (!sdk.inProgress.get()) {
					if (((sdk.sdkHolder == null) ? null : ((VideoRepository) sdk.sdkHolder.data).brandPath) != null) {
						((sdk.sdkHolder != null) ? ((VideoRepository) sdk.sdkHolder.data).brandPath : null).getClass();
					}
					final AdLoader adLoader = AdLoader.getInstance();
					final FamousAttractionsAdapterHandler holder = sdk.sdkHolder;
					String sourceName;
					// Uses the repository's source when a holder exists and its source is
					// non-empty; otherwise the name is built from the bytes below.
					if (holder != null && !TextUtils.isEmpty(((VideoRepository) sdk.sdkHolder.data).source)) {
						sourceName = ((VideoRepository) sdk.sdkHolder.data).source;
					}
					else {
						final byte[] bytes3 = {};
						final byte[] bytes4 = new byte[] {};
						int j = 0;
						for (int k = 0; j < 13; ++j, ++k) {
							if (k >= 8) {
								k = 0;
							}
							bytes3[j] ^= bytes4[k];
						}
						sourceName = new String(bytes3, StandardCharsets.UTF_8);
					}
					// Three outcomes share one wrapper: a config already cached in AdLoader goes
					// straight to onSuccess; with no AdCore instance onFailure is called at once;
					// otherwise an AdFetchTask for sourceName is queued on ConfigLoader to deliver
					// the result later.
					final CallbackWrapper callbackWrapper = new CallbackWrapper(sdk);
					final PromoConfig promoConfig = adLoader.config;
					if (promoConfig != null) {
						callbackWrapper.onSuccess(promoConfig);
					}
					else if (AdCore.getInstance() == null) {
						callbackWrapper.onFailure();
					}
					else {
						ConfigLoader.addCallback(new AdFetchTask(adLoader, sourceName, 1, callbackWrapper));
					}

				}

				break;

		}

	}




	@Override
	public final void onActivitySaveInstanceState(final Activity activity,
											final Bundle bundle) {

		final int mode = this.mode;


	}



	@Override
	public final void onActivityDestroyed(final Activity activity) {
		switch (mode) {


			case 0:
				final AdController adController = (AdController) owner;



				// Destroy clears the paused flag, so pending deferred tasks run without the 800 ms
				// delay.
				adController.paused.set(false);
				final byte[] bytes = {};
				final byte[] bytes2 = new byte[] {};
				int i = 0;
				for (int k = 0; i < 32; ++i, ++k) {
					if (k >= 8) {
						k = 0;
					}
					bytes[i] ^= bytes2[k];
				}
				new String(bytes, StandardCharsets.UTF_8);
				activity.getClass().toString();
				// Compared by identity so that destroying an older activity does not drop a newer
				// activity that has since replaced it.
				if (adController.currentActivity != null && adController.currentActivity.get() == activity) {
					adController.currentActivity = null;
				}
				if (adController.createdActivity != null && adController.createdActivity.get() == activity) {
					adController.createdActivity = null;
				}
				// With a refresh limit of zero or less the timer is disarmed and the retry state
				// returns to its start values, retryCount 1 and lastRetryTime 0, which AdTimerTask
				// uses to compute its retry wait.
				if (AppState.adConfig.refresh.limit <= 0) {
					adController.timerActive.set(false);
					adController.retryCount = 1;
					adController.lastRetryTime = 0L;
				}
				break;

		}

	}

	@Override
	public final void onActivityStarted(final Activity activity) {
		switch (mode) {


			case 0:
				final AdController adController = (AdController) owner;
				adController.paused.set(false);
				final String tag = adController.tag;
				final byte[] bytes = {};
				final byte[] bytes2 = {};
				final int length = bytes.length;
				final int length2 = bytes2.length;
				int i = 0;
				for (int k = 0; i < length; ++i, ++k) {
					if (k >= length2) {
						k = 0;
					}
					bytes[i] ^= bytes2[k];
				}
				new String(bytes, StandardCharsets.UTF_8);
				activity.getClass().toString();
				// Start records the activity the same way resume does, so currentActivity is set
				// before the first resume.
				adController.currentActivity = new WeakReference<>(activity);




				break;

		}

	}

	@Override
	public final void onActivityStopped(final Activity activity) {
		switch (mode) {
			case 0:
				final AdController adController = (AdController) owner;
				// Stop also clears the paused flag, so after a pause followed by a stop the
				// deferred tasks no longer wait.
				adController.paused.set(false);
				final String tag = adController.tag;
				final byte[] bytes = {};
				final byte[] bytes2 = {};
				final int length = bytes.length;
				final int length2 = bytes2.length;
				int i = 0;
				for (int k = 0; i < length; ++i, ++k) {
					if (k >= length2) {
						k = 0;
					}
					bytes[i] ^= bytes2[k];
				}
				new String(bytes, StandardCharsets.UTF_8);
				activity.getClass().toString();


		}

	}
}
