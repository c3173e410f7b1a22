// Stand-in for the in-house ad library's placement kinds (placement.PlacementType, unpublished).
package placement;

public enum PlacementType {
    PRIMARY,
    SECONDARY
}
