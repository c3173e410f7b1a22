/*
 * Produces sensor readings into a channel by adding a channel-backed listener to the listener list
 * in the config's shared listener holder. It then suspends until the channel closes, when a
 * cleanup task receives the config and that listener.
 */
package app.location

import config.Config
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import animation.AnimatorTask

class SensorListenerProducer(
    private val stateHolder: Config
) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        val sensorListener = ChannelSensorListener(scope)
        val componentStateHolder = stateHolder.listener
        val listeners = componentStateHolder.listeners

        // Sensors are registered only when the first listener is added
        if (listeners.isEmpty()) {
            componentStateHolder.run {
                val primarySensor = primarySensor
                if (primarySensor != null) {
                    // If a primary sensor exists, only it is registered. Otherwise both fallback
                    // sensors are registered, each with the sampling argument 100000.
                    sensorManager.registerListener(componentStateHolder, primarySensor, 100000)
                } else {
                    sensorManager.registerListener(componentStateHolder, fallbackSensorA, 100000)
                    sensorManager.registerListener(componentStateHolder, fallbackSensorB, 100000)
                }
            }
        }

        // The listener is added after the emptiness check, so a later producer finds a non-empty
        // list and does not register the sensors again.
        listeners.add(sensorListener)

        scope.awaitClose(AnimatorTask(20, stateHolder, sensorListener))
    }
}
