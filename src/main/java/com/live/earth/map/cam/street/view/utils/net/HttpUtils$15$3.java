/*
 * Captures List<FamousImageResponse>, so the decrypted payload parses into typed image entries.
 */
package com.live.earth.map.cam.street.view.utils.net;

import com.alibaba.fastjson.TypeReference;
import com.live.earth.map.cam.street.view.bean.response.FamousImageResponse;

import java.util.List;

class HttpUtils$15$3 extends TypeReference<List<FamousImageResponse>> {
    public HttpUtils$15$3() {
    }
}
