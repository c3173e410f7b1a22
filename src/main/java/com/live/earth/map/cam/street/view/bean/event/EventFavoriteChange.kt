package com.live.earth.map.cam.street.view.bean.event

class EventFavoriteChange {
    var famousId:String = ""
    var addFavorite = true//true 收藏 false 取消收藏
}
