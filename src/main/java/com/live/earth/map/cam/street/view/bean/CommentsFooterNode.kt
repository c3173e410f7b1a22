/*
 * A node that always reports no children, so the tree adapter treats it as a leaf.
 */
package com.live.earth.map.cam.street.view.bean

import node.LoadResult

class CommentsFooterNode : LoadResult() {
    override fun getChildNode(): MutableList<LoadResult>? {
        return null
    }
}
