/*
 * Updates the header of DordeVikBackupActivity whenever its list adapter reports a full data
 * change. The header may scroll with the list only while the adapter has at least one item.
 */
package app.dordevik;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity;

public final class DordeVikBackupAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final DordeVikBackupActivity activity;

    public DordeVikBackupAdapterObserver(final DordeVikBackupActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        final ViewGroup.LayoutParams layoutParams = this.activity.binding.headerLayout.getLayoutParams();
        AppBarLayout.LayoutParams layoutParams2;
        // A header whose params are not AppBarLayout params is left alone, because the null branch
        // returns early.
        if (layoutParams instanceof AppBarLayout.LayoutParams) {
            layoutParams2 = (AppBarLayout.LayoutParams) layoutParams;
        }
        else {
            layoutParams2 = null;
        }
        if (layoutParams2 == null) {
            return;
        }
        // Let the header scroll away only while there is content below it
        if (this.activity.adapter.getItemCount() > 0) {
            // Flags 5 combine SCROLL_FLAG_SCROLL (1) and SCROLL_FLAG_ENTER_ALWAYS (4), for example
            // with 3 items the header hides on scroll up and reappears on scroll down.
            layoutParams2.setScrollFlags(5);
        }
        else {
            // Zero clears all flags, so with 0 items the header stays fixed.
            layoutParams2.setScrollFlags(0);
        }
        // The updated params must be applied again for the header to pick up the new flags.
        this.activity.binding.headerLayout.setLayoutParams(layoutParams2);
    }
}
