/*
 * Captures the raw FamousBaseResponse type. It is used where only the success flag and message are
 * read.
 */
package com.live.earth.map.cam.street.view.utils.net;

import com.alibaba.fastjson.TypeReference;
import com.live.earth.map.cam.street.view.bean.response.FamousBaseResponse;

class HttpUtils$9$1 extends TypeReference<FamousBaseResponse> {
    public HttpUtils$9$1() {
    }
}
