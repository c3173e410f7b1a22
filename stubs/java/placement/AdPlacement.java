// Stand-in for the in-house ad library's ad placement (placement.AdPlacement, unpublished): a plain holder.
package placement;

import units.AdUnit;

public final class AdPlacement {
    public final AdUnit unit;
    public final PlacementType type;
    public final boolean preload;

    public AdPlacement(AdUnit unit, PlacementType type, boolean preload) {
        this.unit = unit;
        this.type = type;
        this.preload = preload;
    }
}
