// Stand-in for BRVAH 3's expandable node entity (com.chad.library.adapter.base.entity.node.BaseExpandNode) under the
// name the minifier gave it: BRVAH 3 is not served by Maven Central, and BRVAH 4 has no node entities.
package node;

/** A node whose children are listed under it. */
public abstract class ExpandableNode implements LoadResult {
}
