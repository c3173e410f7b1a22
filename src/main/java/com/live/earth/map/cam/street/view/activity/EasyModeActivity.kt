package com.live.earth.map.cam.street.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.callback3.EasyModeClickListener
import app.callback3.EasyModeStarter
import com.live.earth.map.cam.street.view.R
import kotlinx.coroutines.launch

/**
 * Easy mode: one switch for the large icons and text of the main screen. The setting lives in the prefs
 * (easymode.EasyModeChecker); EasyModeStarter shows it on opening, EasyModeClickListener toggles it (kind 1)
 * or closes the screen (kind 0).
 */
class EasyModeActivity : Hilt_EasyModeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_easy_mode)
        findViewById<View>(R.id.ivEasyModeBack)!!.setOnClickListener(EasyModeClickListener(this, 0))
        findViewById<View>(R.id.tvEasyModeSwitch)!!.setOnClickListener(EasyModeClickListener(this, 1))
        lifecycleScope.launch { EasyModeStarter(this@EasyModeActivity)() }
    }

    fun showLoading() {
        findViewById<ProgressBar>(R.id.pbEasyModeLoading)!!.visibility = View.VISIBLE
    }

    companion object {
        fun applyEasyMode(activity: EasyModeActivity, enabled: Boolean) {
            activity.findViewById<ProgressBar>(R.id.pbEasyModeLoading)!!.visibility = View.GONE
            val switch = activity.findViewById<TextView>(R.id.tvEasyModeSwitch)!!
            switch.isSelected = enabled
            switch.setText(if (enabled) R.string.easy_mode_off else R.string.easy_mode_on)
        }
    }
}
