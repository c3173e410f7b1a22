package app.lanveria.ui;

import android.view.View;

import category.CameraCategory;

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
                ActivityLanveRiaBinding binding = activity.binding;
                binding.primaryTab.setSelected(false);
                ActivityLanveRiaBinding binding2 = activity.binding;
                binding2.secondaryTab.setSelected(false);
                activity.selectCategory(CameraCategory.FIRST, activity.getViewModel().firstCategoryItems);
                return;
            }
            default: {
                ActivityLanveRiaBinding binding = activity.binding;
                binding.primaryTab.setSelected(false);
                ActivityLanveRiaBinding binding2 = activity.binding;
                binding2.secondaryTab.setSelected(false);
                activity.selectCategory(CameraCategory.SECOND, activity.getViewModel().secondCategoryItems);
                return;
            }
        }
    }
}
