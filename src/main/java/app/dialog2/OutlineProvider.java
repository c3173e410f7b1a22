package app.dialog2;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.fragment.app.Fragment;

/** Rounds the corners of a view that clips to its outline (the first-run guide's player), 8 dp. */
public final class OutlineProvider extends ViewOutlineProvider {
    private final Fragment fragment;

    public OutlineProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        float radius = 8 * fragment.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
