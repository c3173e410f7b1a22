/*
 * Starts three coroutines in the given scope that feed the holder from the config's location flow
 * and from a source chosen by the mode flow. Each launch collects on its own, so calling invoke
 * again starts another full set of collectors.
 */
package app.location

import config.Config
import app.comment.CollectFlow
import app.comment.MappingCollector
import app.comment.PreferenceFlowCollector
import errors.IllegalEventException
import mode.SourceMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

internal class LaunchFlowCollectors(
    private val stateHolder: Config,
    private val holder: UpdateTarget,
) {

    /**
     * Returns at once after launching. Each collector runs until the scope is cancelled or its
     * flow completes.
     */
    operator fun invoke(scope: CoroutineScope) {
        val locationFlow = stateHolder.locationFlow

        scope.launch {
            locationFlow.collect(MappingCollector(
                PreferenceFlowCollector(
                    1,
                    holder,
                    stateHolder,
                ), 6))
        }

        scope.launch {
            // Switch to the source selected by the latest mode
            stateHolder.sourceModeFlow.transformLatest { mode ->
                emitAll(
                    when (mode) {
                        // A null mode emits nothing. Because transformLatest cancels the previous
                        // inner flow, output stops until a non-null mode arrives.
                        null -> emptyFlow()
                        SourceMode.SHARED -> stateHolder.sharedFlow
                        SourceMode.LOCATION -> CollectFlow(locationFlow, 6)
                        else -> throw IllegalEventException(5)
                    }
                )
            }.collect(FlowCollector2(holder, 0))
        }

        scope.launch {
            // This is a separate collection of locationFlow, apart from the first launch and from
            // the LOCATION branch above.
            locationFlow.collect(FlowCollector2(holder, 1))
        }
    }
}
