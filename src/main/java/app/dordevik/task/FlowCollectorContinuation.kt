/*
 * Emits null into the preference flow collector and returns what emit returns.
 */
package app.dordevik.task

import app.comment.PreferenceFlowCollector

class FlowCollectorContinuation(private val viewModel: PreferenceFlowCollector) {
    suspend fun invokeSuspend(): Any? {
        return viewModel.emit(null)
    }
}
