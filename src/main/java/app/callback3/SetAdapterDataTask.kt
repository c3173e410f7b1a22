/*
 * Hands the activity's adapter only the WorldCamDataBean entries of a mixed list, dropping nulls
 * and other types.
 */
package app.callback3

import com.live.earth.map.cam.street.view.activity.Camera360Activity
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean

class SetAdapterDataTask(private val activity: Camera360Activity, private val list: ArrayList<Any?>) {
    operator fun invoke() {
        activity.adapter.setList(list.filterIsInstance<WorldCamDataBean>())
    }
}
