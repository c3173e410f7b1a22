/*
 * A spatial index of SingleCamItem objects over a rectangular Bounds region. Each leaf keeps its
 * items in an insertion-ordered set. When a leaf holds more than 50 items it splits into four
 * equal quadrants, and every item is reinserted by its own point coordinates. Splitting stops at
 * depth 40, and leaves at that depth keep growing. queryRange visits only nodes whose bounds
 * overlap the query area and appends the matching items to a list the caller supplies.
 */
package app.geo.quadtree;

import app.geo.item.SingleCamItem;
import app.geo.point.PointD;
import geometry.Bounds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class QuadTree {
  public final Bounds bounds;
  public final int depth;
  /**
   * The leaf's items. This is null until the first insert and goes back to null when the node
   * splits, so a node holds either points or children, never both.
   */
  public LinkedHashSet points;
  /**
   * Four subtrees ordered by quadrant. Index 0 is x<midX, y<midY. Index 1 is x>=midX, y<midY.
   * Index 2 is x<midX, y>=midY. Index 3 is x>=midX, y>=midY.
   */
  public ArrayList children = null;

  public QuadTree(double minX, double maxX, double minY, double maxY, int depth) {
    this(new Bounds(minX, maxX, minY, maxY), depth);
  }

  public QuadTree(Bounds bounds, int depth) {
    this.bounds = bounds;
    this.depth = depth;
  }

  /**
   * The passed x and y choose the route now. During a later split, items are rerouted by
   * item.point instead.
   */
  public final void insert(double x, double y, SingleCamItem item) {
    ArrayList childList = this.children;
    Bounds bounds = this.bounds;
    if (childList != null) {
      // A coordinate equal to a midpoint goes to the higher side. For example, with midX 50 and
      // midY 50, the point (50, 10) lands in child 1.
      if (y < bounds.midY) {
        if (x < bounds.midX) {
          ((QuadTree) childList.get(0)).insert(x, y, item);
        } else {
          ((QuadTree) childList.get(1)).insert(x, y, item);
        }
      } else if (x < bounds.midX) {
        ((QuadTree) childList.get(2)).insert(x, y, item);
      } else {
        ((QuadTree) childList.get(3)).insert(x, y, item);
      }
    } else {
      if (this.points == null) {
        this.points = new LinkedHashSet();
      }
      this.points.add(item);
      // Split into four quadrants once the leaf holds more than 50 items, up to depth 40
      if (this.points.size() > 50) {
        int depth = this.depth;
        if (depth < 40) {
          this.children = new ArrayList(4);
          double minX = bounds.minX;
          int n = depth + 1;
          double minY = bounds.minY;
          double midY = bounds.midY;
          this.children.add(new QuadTree(minX, bounds.midX, minY, midY, n));
          this.children.add(new QuadTree(bounds.midX, bounds.maxX, minY, midY, n));
          this.children.add(new QuadTree(minX, bounds.midX, midY, bounds.maxY, n));
          this.children.add(new QuadTree(bounds.midX, bounds.maxX, midY, bounds.maxY, n));
          // The set is detached before reinserting, so each recursive insert sees non-null
          // children and routes the item down instead of adding it back to this node.
          Set set = this.points;
          this.points = null;
          for (SingleCamItem item2 : (Set<SingleCamItem>) set) {
            PointD point = item2.point;
            double x2 = point.x;
            double y2 = point.y;
            try {
              this.insert(x2, y2, item2);
            } catch (Throwable e) {
              throw e;
            }
          }
        }
      }
    }
  }

  /**
   * Results are appended to list, not returned. The overlap test uses strict inequalities, so a
   * node that only touches the area at an edge is skipped.
   */
  public final void queryRange(Bounds area, ArrayList list) {
    Bounds bounds = this.bounds;
    bounds.getClass();
    if (area.minX < bounds.maxX && bounds.minX < area.maxX && area.minY < bounds.maxY && bounds.minY < area.maxY) {
      ArrayList childList = this.children;
      if (childList != null) {
        Iterator iterator = childList.iterator();
        while (iterator.hasNext()) {
          ((QuadTree) iterator.next()).queryRange(area, list);
        }
      } else {
        Set points = this.points;
        if (points != null) {
          double left = bounds.minX;
          double right = bounds.maxX;
          double minY = bounds.minY;
          double maxY = bounds.maxY;
          // If the whole leaf lies inside the area, all its items are added at once. Otherwise
          // each point is tested with area.contains.
          if (left >= area.minX && right <= area.maxX && minY >= area.minY && maxY <= area.maxY) {
            list.addAll(points);
          } else {
            for (SingleCamItem item : (Set<SingleCamItem>) points) {
              PointD point = item.point;
              if (area.contains(point.x, point.y)) {
                list.add(item);
              }
            }
          }
        }
      }
    }
  }
}
