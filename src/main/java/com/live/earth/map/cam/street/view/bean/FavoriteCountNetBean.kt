/*
 * Pairs an attraction id with three separate favorite counts, all starting at 0.
 */
package com.live.earth.map.cam.street.view.bean

class FavoriteCountNetBean {
    var realFavoriteCount: Int = 0
    var initFavoriteCount: Int = 0
    var favoriteCount: Int = 0
    var famousId: String = ""
}
