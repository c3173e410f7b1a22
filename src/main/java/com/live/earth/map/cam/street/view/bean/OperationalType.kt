/*
 * Integer codes 1 to 4 for four operation kinds.
 */
package com.live.earth.map.cam.street.view.bean

object OperationalType {
    val     PLAY_COUNT = 1
    val FAVORITE = 2
    val LONG_PLAY_COUNT = 3
    val REPLAY_COUNT = 4
}
