/*
 * Generic response envelope whose data field holds a single nullable T.
 */
package com.live.earth.map.cam.street.view.bean.response

class BaseResponse<T> {
    var code:Int = 1 //1是成功
    var success:Boolean = true
    var message: String = ""
    var time:String = ""
    var data: T? = null
}
