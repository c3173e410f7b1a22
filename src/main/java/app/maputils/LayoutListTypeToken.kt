package app.maputils

import com.google.gson.reflect.TypeToken
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean

/** The type of the 360° cams' list in the assets JSON, for Gson. */
class LayoutListTypeToken : TypeToken<List<WorldCamDataBean>>()
