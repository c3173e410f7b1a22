package filterui

import android.view.View
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaListFilterActivity
import com.live.earth.map.cam.street.view.databinding.ActivityLanveRiaListFilterBinding

/** A filter button of the cam list (0: the themes, 1: the regions) opens its list's popup under the buttons. */
class FamousIdRequest(
    private val activity: LanveRiaListFilterActivity,
    private val binding: ActivityLanveRiaListFilterBinding,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = activity.viewModel
        val data = if (index == 0) viewModel.filterOptions else viewModel.selectedItems
        activity.showFilterDialog(ArrayList(data), v, index == 0)
    }
}
