/*
 * Captures BaseResponse<String> with its type argument intact for generic parsing by fastjson.
 */
package com.live.earth.map.cam.street.view.utils.net;

import com.alibaba.fastjson.TypeReference;
import com.live.earth.map.cam.street.view.bean.response.BaseResponse;

class HttpUtils$11$1 extends TypeReference<BaseResponse<String>> {
    HttpUtils$11$1() {
    }
}
