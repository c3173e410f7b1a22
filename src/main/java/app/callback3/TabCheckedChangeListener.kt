package app.callback3

import android.widget.RadioGroup
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.famous.FamousAttractionsActivity

/** A checked tab turns its screen's pager to the tab's page; kind 1 is the famous screen's tabs. */
class TabCheckedChangeListener(private val target: Any, private val kind: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val activity = target as FamousAttractionsActivity
        val page = when (checkedId) {
            R.id.rb_famous_seven_wonders -> 1
            R.id.rb_famous_regions -> 2
            else -> 0
        }
        if (activity.binding.viewPager.currentItem != page) {
            activity.binding.viewPager.currentItem = page
        }
    }
}
