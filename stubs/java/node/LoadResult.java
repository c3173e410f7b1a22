// Stand-in for BRVAH 3's node entity (com.chad.library.adapter.base.entity.node.BaseNode) under the name the minifier
// gave it: BRVAH 3 is not served by Maven Central, and BRVAH 4 has no node entities.
package node;

import java.util.List;

/** A node of an expandable list: its children, or null when it has none. */
public interface LoadResult {
    List<LoadResult> getChildNode();
}
