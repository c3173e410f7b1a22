package markerview;

import android.view.View;
import android.widget.ImageView;

/** The one marker view (layout_map_marker_view) that the cam map draws each cam's thumbnail into before it becomes a marker's icon. */
public final class MarkerViewCache {
    public static MarkerViewCache instance;

    public View markerView;
    public ImageView thumbView;

    public MarkerViewCache(int kind, boolean shared) {
    }
}
