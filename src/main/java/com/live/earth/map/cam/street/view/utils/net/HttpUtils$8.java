/*
 * Captures List<FavoriteCountNetBean>, so each entry parsed from a data string becomes a typed
 * bean.
 */
package com.live.earth.map.cam.street.view.utils.net;

import com.alibaba.fastjson.TypeReference;
import com.live.earth.map.cam.street.view.bean.FavoriteCountNetBean;

import java.util.List;

class HttpUtils$8 extends TypeReference<List<FavoriteCountNetBean>> {
    public HttpUtils$8() {
    }
}
