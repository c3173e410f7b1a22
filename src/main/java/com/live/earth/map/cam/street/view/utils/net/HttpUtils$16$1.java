/*
 * Captures BaseResponse<String>. JsonResponseCallback parses its data string again as a separate
 * JSON object.
 */
package com.live.earth.map.cam.street.view.utils.net;

import com.alibaba.fastjson.TypeReference;
import com.live.earth.map.cam.street.view.bean.response.BaseResponse;

class HttpUtils$16$1 extends TypeReference<BaseResponse<String>> {
    public HttpUtils$16$1() {
    }
}
