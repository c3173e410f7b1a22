/*
 * Handles a click by clearing the selected state of both the theme and the region icons and then
 * selecting a category on the activity. Mode 0 passes WITHOUT_LIMIT with the view model's first
 * item list, and any other mode passes NO_LIMIT with the second list.
 */
package app.lanveria.ui;

import android.view.View;

import filter.CategoryType;

import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaActivity;
import com.live.earth.map.cam.street.view.databinding.ActivityLanveRiaBinding;

public final class LanveRiaClickHandler implements View.OnClickListener {
    public final int mode;
    public final LanveRiaActivity activity;

    public LanveRiaClickHandler(LanveRiaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LanveRiaActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                // Both icons are deselected before selectCategory runs, so any selection state
                // that selectCategory sets is not overwritten afterwards.
                ActivityLanveRiaBinding binding = activity.binding;
                binding.ivLanveRiaTheme.setSelected(false);
                ActivityLanveRiaBinding binding2 = activity.binding;
                binding2.ivLanveRiaRegion.setSelected(false);
                activity.selectCategory(CategoryType.WITHOUT_LIMIT, activity.getViewModel().firstCategoryItems);
                return;
            }
            default: {
                ActivityLanveRiaBinding binding = activity.binding;
                binding.ivLanveRiaTheme.setSelected(false);
                ActivityLanveRiaBinding binding2 = activity.binding;
                binding2.ivLanveRiaRegion.setSelected(false);
                activity.selectCategory(CategoryType.NO_LIMIT, activity.getViewModel().secondCategoryItems);
                return;
            }
        }
    }
}
