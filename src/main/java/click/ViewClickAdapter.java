package click;

import android.view.View;

import com.live.earth.map.cam.street.view.activity.ExploreWorldActivity;

/** A screen's click, chosen by kind: 7 is the explore-the-world screen's back image. */
public final class ViewClickAdapter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 7) {
            ((ExploreWorldActivity) target).onBackPressed();
        }
    }
}
