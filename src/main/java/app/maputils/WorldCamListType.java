/*
 * Gson type token that keeps the List<WorldCamDataBean> element type for parsing.
 */
package app.maputils;

import com.google.gson.reflect.TypeToken;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;

import java.util.List;

public class WorldCamListType extends TypeToken<List<WorldCamDataBean>> {
    public WorldCamListType() {
    }
}
