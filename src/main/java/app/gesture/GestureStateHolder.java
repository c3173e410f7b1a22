/*
 * Turns gestures off for a while and later puts back the enabled flag each had. The savedStates
 * map carries that flag from save to restore, keyed by GestureType. Both methods look up the
 * interaction state in the owner Config. Scale maps to scaleInteraction, and every other type maps
 * to defaultInteraction.
 */
package app.gesture;

import core.Config;
import java.util.LinkedHashMap;
import interaction.DefaultInteraction;
import interaction.InteractionState;
import interaction.ScaleInteraction;

public final class GestureStateHolder {
    /**
     * Maps a GestureType to the Boolean flag captured by save. restore removes the entry, so each
     * save is undone at most once.
     */
    public final LinkedHashMap savedStates;
    public final Config owner;

    public GestureStateHolder(Config gs2Config) {
        this.owner = gs2Config;
        this.savedStates = new LinkedHashMap();
    }

    // Disables the gesture and remembers whether it was enabled before.
    public final void save(GestureType gestureType) {
        InteractionState interactionState;
        switch (gestureType) {
            case DoubleTap:
            // DoubleTap, ScaleQuickZoom and Shove all reach defaultInteraction but are stored
            // under separate keys, so the order of calls matters. For example, save(DoubleTap)
            // stores true and disables, then save(Shove) stores false. restore(DoubleTap) sets
            // true, and a later restore(Shove) sets it back to false.
            default:
                interactionState = (DefaultInteraction) this.owner.defaultInteraction;
                break;
            case Scale:
                interactionState = (ScaleInteraction) this.owner.scaleInteraction;
                break;
        }
        LinkedHashMap savedStates2 = this.savedStates;
        Object obj = interactionState.internalIsEnabled;
        // A second save before restore keeps the value stored by the first save.
        savedStates2.putIfAbsent(gestureType, obj);
        interactionState.internalIsEnabled = false;
        if (interactionState.keepActive) {
            interactionState.pendingRelease = true;
        }
    }

    // Puts back the enabled state stored by save, if there is one.
    public final void restore(GestureType gestureType) {
        // A null result means there was no save for this type, and the interaction state is left
        // as it is.
        Boolean bool = (Boolean) this.savedStates.remove(gestureType);
        if (bool != null) {
            boolean z = bool.booleanValue();
            InteractionState interactionState;
            switch (gestureType) {
                case DoubleTap:
                default:
                    interactionState = (DefaultInteraction) this.owner.defaultInteraction;
                    break;
                case Scale:
                    interactionState = (ScaleInteraction) this.owner.scaleInteraction;
                    break;
            }
            interactionState.internalIsEnabled = z;
            if (!z) {
                if (interactionState.keepActive) {
                    interactionState.pendingRelease = true;
                }
            }
        }
    }
}
