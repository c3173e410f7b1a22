package callback

import log.Logger2

/** The success step of the favourite requests (FavoriteToggleJob kind 19, FavoriteRemoveJob kind 24): it logs the outcome. */
class RequestCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        Logger2.log("request $kind", result.toString())
    }
}
