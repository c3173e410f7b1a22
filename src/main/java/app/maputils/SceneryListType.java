/*
 * Gson type token whose getType() keeps the generic List<SceneryBean> for parsing.
 */
package app.maputils;

import com.google.gson.reflect.TypeToken;
import com.live.earth.map.cam.street.view.bean.SceneryBean;

import java.util.List;

class SceneryListType extends TypeToken<List<SceneryBean>> {
    public SceneryListType() {
    }
}
