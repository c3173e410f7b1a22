/*
 * Emits a single null into the given PreferenceFlowCollector when invokeSuspend runs.
 */
package app.earthmap.task

import app.comment.PreferenceFlowCollector

class FlowCollectContinuation(private val collector: PreferenceFlowCollector) {

    suspend fun invokeSuspend() {
        collector.emit(null)
    }
}
