package filter

import android.view.View
import android.widget.TextView
import app.dialog2.OnListFilterItemClickListener
import app.utils.AppUtils
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaListFilterActivity
import earth.cam.query.FilterListRefresher

/**
 * A filter popup's choice on the cam list: the theme (primary) or region filter takes the item, its button shows
 * its name and the list is read again from its first page; the button is unmarked when the popup goes.
 */
class FilterSelectionHolder(
    private val activity: LanveRiaListFilterActivity,
    private val isPrimary: Boolean,
    private val label: TextView,
    private val button: View,
    private val arrow: View
) : OnListFilterItemClickListener {
    override fun onFilterItemClick(index: Int) {
        val viewModel = activity.viewModel
        val items = if (isPrimary) viewModel.filterOptions else viewModel.selectedItems
        val bean = items[index]
        items.forEach { it.selected = it == bean }
        (if (isPrimary) viewModel.mutableSelectedCountry else viewModel.mutableSelectedCity).value = bean
        label.text = AppUtils.getFilterName(activity, bean.id)
        viewModel.pageIndex = 0
        viewModel.hasMore = true
        activity.binding.refreshLayout.resetNoMoreData()
        FilterListRefresher(viewModel).loadPage()
    }

    override fun onFilterDismiss() {
        button.isSelected = false
        label.isSelected = false
        arrow.isSelected = false
    }
}
