package subscribe

import app.subscribe.PlanType

/**
 * The paywall rules of the counted features: for a feature, the use counts at which the subscribe page opens, and its
 * plan. The code that would fill them is not in the first commit, so none is set and no count opens the page.
 */
object CommentsFlowCollector {
    @JvmField
    val rules = HashMap<SubscribeCategory, Map<Int, PlanType>>()
}
