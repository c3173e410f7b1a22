/*
 * Captures FamousBaseResponse<FamousVersionResponse>, keeping the nested type so fastjson builds a
 * version object for the data field.
 */
package com.live.earth.map.cam.street.view.utils.net;

import com.alibaba.fastjson.TypeReference;
import com.live.earth.map.cam.street.view.bean.response.FamousBaseResponse;
import com.live.earth.map.cam.street.view.bean.response.FamousVersionResponse;

class HttpUtils$4$1 extends TypeReference<FamousBaseResponse<FamousVersionResponse>> {
    HttpUtils$4$1() {
    }
}
