// Stand-in for the in-house ad library's placement group (placement.PlacementGroup, unpublished): a plain holder.
package placement;

import java.util.ArrayList;
import java.util.List;

public final class PlacementGroup {
    public final List<AdPlacement> placements = new ArrayList<>();
    public boolean enabled;
}
