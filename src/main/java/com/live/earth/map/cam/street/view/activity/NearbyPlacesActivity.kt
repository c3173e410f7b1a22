package com.live.earth.map.cam.street.view.activity

import android.os.Bundle
import app.click.ClickRouter
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.base.BaseActivity

/**
 * Nearby places, as far as its callers show it: the main screen's entry opens it, its back view goes through
 * ClickRouter (case 24) to onBackPressed, and back finishes it (DelegatingCallback case 3, the callback of the
 * back interstitial, which never fills here).
 */
class NearbyPlacesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nearby_places)
        findViewById<android.view.View>(R.id.iv_back)!!.setOnClickListener(ClickRouter(this, 24))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }
}
