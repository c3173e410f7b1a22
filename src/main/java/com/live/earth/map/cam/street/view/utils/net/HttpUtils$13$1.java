/*
 * Captures BaseCountResponse<VideoOperatorCountBean>, so ResponseParseTask's type-0 path receives
 * typed count data from fastjson.
 */
package com.live.earth.map.cam.street.view.utils.net;

import com.alibaba.fastjson.TypeReference;
import com.live.earth.map.cam.street.view.bean.VideoOperatorCountBean;
import com.live.earth.map.cam.street.view.bean.response.BaseCountResponse;

class HttpUtils$13$1 extends TypeReference<BaseCountResponse<VideoOperatorCountBean>> {
    public HttpUtils$13$1() {
    }
}
