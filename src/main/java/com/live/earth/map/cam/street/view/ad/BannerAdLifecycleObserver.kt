/*
 * Ties a banner container to a lifecycle owner: each resume initializes billing, hides the view
 * for subscribers and resumes the container via RequestTarget, while pause and destroy pause and
 * destroy it; the other callbacks only call the defaults.
 */
package com.live.earth.map.cam.street.view.ad

import F1.BillingHelper
import Wc.RequestTarget
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class BannerAdLifecycleObserver(val view: View, val container: ViewGroup) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        BillingHelper.initialize()
        // Subscribed users see no banner
        if (BillingHelper.isSubscribed()) {
            // Nothing here makes the view visible again, so once hidden it stays GONE; the
            // container is still resumed either way.
            view.visibility = View.GONE
        }


        RequestTarget.getInstance().resume(container)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        RequestTarget.getInstance().pause(container)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        RequestTarget.getInstance().destroy(container)
        super.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
