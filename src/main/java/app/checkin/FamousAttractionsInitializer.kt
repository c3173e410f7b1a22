package app.checkin

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.live.earth.map.cam.street.view.activity.famous.FamousAttractionsActivity
import com.live.earth.map.cam.street.view.databinding.ActivityFamousAttractionsNewBinding

/** The famous screen's lazy parts: kind 0 its binding, any other kind the pager's adapter over its list fragments. */
class FamousAttractionsInitializer<T>(private val activity: FamousAttractionsActivity, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> ActivityFamousAttractionsNewBinding.inflate(activity.layoutInflater)
        else -> object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int = activity.dataFragments.size

            override fun createFragment(position: Int): Fragment = activity.dataFragments[position]
        }
    } as T
}
