package famous.coroutine

import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean

/** One page of the All list: appended to the shown list when [append], else in its place; [hasMore] while pages remain. */
class FamousPageState(val list: List<FamousAttractionsBean>, val append: Boolean, val hasMore: Boolean)
