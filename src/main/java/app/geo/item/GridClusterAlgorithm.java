package app.geo.item;

import app.div.binding.DivBaseBinder;

import app.geo.point.PointD;

import app.geo.quadtree.QuadTree;

import geometry.Bounds;

import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Groups items that lie within a zoom dependent distance of each other. The distance is derived
 * from the {@link GridClusterAlgorithm#gridSize} value and the current zoom level.
 */
public final class GridClusterAlgorithm extends DivBaseBinder {
    public final LinkedHashSet clusters;
    public final int gridSize = 100;
    public final QuadTree quadTree;

    public GridClusterAlgorithm() {
        super(12);
        this.clusters = new LinkedHashSet();
        final Bounds bounds = new Bounds(0, 1, 0, 1);
        quadTree = new QuadTree(bounds, 0);
    }

    @Override
    public boolean handleCamData(WorldCamDataBean item) {
        final SingleCamItem cameraItem = new SingleCamItem(item);
        synchronized (quadTree) {
            // Return false if the item was already added.
            final boolean result = clusters.add(cameraItem);

            if (!result) {
                return false;
            }

            PointD point = cameraItem.point;
            if (quadTree.bounds.contains(point.x, point.y)) {
                quadTree.insert(point.x, point.y, cameraItem);
            }
        }
        return true;
    }

    @Override
    public Set getRangesForFraction(float zoom) {
        // Size of the search area around each item at this zoom level
        final double zoomSpecificSpan = gridSize / Math.pow(2, (int) zoom) / 256;

        final HashSet visitedCandidates = new HashSet();
        final Set results = new HashSet();
        final HashMap distanceToCluster = new HashMap();
        final HashMap itemToCluster = new HashMap();

        synchronized (quadTree) {
            for (SingleCamItem candidate : (LinkedHashSet<SingleCamItem>) clusters) {
                if (visitedCandidates.contains(candidate)) {
                    // Candidate is already part of another cluster.
                    continue;
                }

                PointD point = candidate.point;
                double halfSpan = zoomSpecificSpan / 2.0;
                Bounds searchBounds = new Bounds(point.x - halfSpan, point.x + halfSpan,
                        point.y - halfSpan, point.y + halfSpan);
                ArrayList clusterItems = new ArrayList();
                quadTree.queryRange(searchBounds, clusterItems);
                if (clusterItems.size() == 1) {
                    // Only the current marker is in range. Just add the single item to the results.
                    results.add(candidate);
                    visitedCandidates.add(candidate);
                    distanceToCluster.put(candidate, 0d);
                    continue;
                }
                StaticCluster cluster = new StaticCluster(candidate.bean.getPosition());
                results.add(cluster);

                for (SingleCamItem clusterItem : (ArrayList<SingleCamItem>) clusterItems) {
                    Double existingDistance = (Double) distanceToCluster.get(clusterItem);
                    PointD point1 = clusterItem.point;
                    PointD point2 = candidate.point;
                    double pointX = point1.x - point2.x;
                    double pointY = point1.y - point2.y;
                    double distance = pointX * pointX + pointY * pointY;
                    if (existingDistance != null) {
                        // Item already belongs to another cluster. Check if it's closer to this cluster.
                        if (existingDistance < distance) {
                            continue;
                        }
                        // Move item to the closer cluster.
                        StaticCluster existingCluster = (StaticCluster) itemToCluster.get(clusterItem);
                        existingCluster.items.remove(clusterItem.bean);
                    }
                    distanceToCluster.put(clusterItem, distance);
                    cluster.items.add(clusterItem.bean);
                    itemToCluster.put(clusterItem, cluster);
                }
                visitedCandidates.addAll(clusterItems);
            }
        }
        return results;
    }

    @Override
    public int getLayoutIndex() {
        return gridSize;
    }
}
