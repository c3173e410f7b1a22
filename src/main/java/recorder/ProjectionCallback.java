package recorder;

import android.media.projection.MediaProjection;

/** The callback that a MediaProjection must have registered before it makes a virtual display. */
public final class ProjectionCallback extends MediaProjection.Callback {
}
