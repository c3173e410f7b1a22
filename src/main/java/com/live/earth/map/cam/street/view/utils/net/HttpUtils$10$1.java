/*
 * Captures BaseResponse<String> as a full generic type, so fastjson keeps the type argument.
 */
package com.live.earth.map.cam.street.view.utils.net;

import com.alibaba.fastjson.TypeReference;
import com.live.earth.map.cam.street.view.bean.response.BaseResponse;

class HttpUtils$10$1 extends TypeReference<BaseResponse<String>> {
    HttpUtils$10$1() {
    }
}
