/*
 * Activity callbacks for the whole app whose only effect is removing a destroyed activity from the
 * billing module's activity collection; they act only once registered with the Application.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import billing.Purchases

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

	/**
	 * No callback in this class adds to that collection; removing on destroy keeps it from holding
	 * destroyed activities.
	 */
	override fun onActivityDestroyed(activity: Activity) {
		val billingModule = Purchases.instance
		billingModule
			.activityRegistry
			.value
			.activities
			.remove(activity)
	}

	override fun onActivityStarted(activity: Activity) {}

	override fun onActivityResumed(activity: Activity) {}

	override fun onActivityPaused(activity: Activity) {}

	override fun onActivityStopped(activity: Activity) {}

	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
