/*
 * Turns a callback-based keyword search into a suspending call that resumes through a
 * MultiCallbackAdapter wrapping the continuation.
 */
package app.dordevik.task

import app.ads4.MultiCallbackAdapter
import app.database.migration.YouTubeSearch
import kotlinx.coroutines.suspendCancellableCoroutine

class AwaitCallbackRequest(val query: String) {
    suspend fun run(): Any {
        return suspendCancellableCoroutine { continuation ->
            val callId = YouTubeSearch.searchByKeyword(query,
                MultiCallbackAdapter(continuation, 4)
            )
            // Registers a cancellation handler built from the call id that the search returned.
            continuation.invokeOnCancellation(FamousSignal(callId, 1))
        }
    }
}
