/*
 * Generic envelope for a server reply, carrying status fields and a payload of type T in data.
 */
package com.live.earth.map.cam.street.view.bean.response

class FamousBaseResponse<T> {
    /**
     * 服务器响应码
     */
    var code = 1
    /**
     * 服务器响应成功标识
     */
    var success = true

    /**
     * 服务器响应描述
     */
    var message: String = ""
    /**
     * 服务器响应时间
     */
    var time: String = ""

    /**
     * 服务器返回数据
     */
    var data: T? = null
}
