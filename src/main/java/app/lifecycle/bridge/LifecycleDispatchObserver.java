/*
 * Routes lifecycle events to one of four handlers, chosen by a kind code, and casts the target to
 * the type that handler expects. Kind 0 forwards to SavedStateRegistryImpl.a. Kind 1 tears down
 * subscriptions in an ObserverRegistry. Kind 2 relays events to a ViewLifecycleOwner's registry.
 * Any other kind forwards a MutableStateFlow to Lifecycle.a. Kind and target must agree, because a
 * mismatch throws ClassCastException on the first event.
 */
package app.lifecycle.bridge;

import subscriptions.ObserverRegistry;
import subscriptions.Subscription;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import com.mapbox.maps.plugin.lifecycle.ViewLifecycleOwner;

import java.util.Iterator;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

import util2.ParamChecks;

public final class LifecycleDispatchObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleDispatchObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                SavedStateRegistryImpl.a((SavedStateRegistryImpl) this.target, lifecycleOwner, event);
                return;
            case 1:
                ObserverRegistry observerRegistry = (ObserverRegistry) this.target;
                ParamChecks.checkNotNull(observerRegistry, "");
                ParamChecks.checkNotNull(lifecycleOwner, "source");
                ParamChecks.checkNotNull(event, "event");
                // The registry's lock guards both maps, so the cancel-and-remove sequence cannot
                // interleave with other code that holds the same lock.
                synchronized (observerRegistry.lock) {
                    switch (event) {
                        case ON_DESTROY:
                            // Cancel and drop every subscription bound to the destroyed owner
                            Set set = (Set) observerRegistry.subscriptionsByOwner.get(lifecycleOwner);
                            if (set != null) {
                                Iterator it = set.iterator();
                                while (it.hasNext()) {
                                    Subscription next = (Subscription) it.next();
                                    next.cancel();
                                    observerRegistry.activeSubscriptions.remove(next);
                                }
                            }
                            // Removing the owner key after the loop drops its whole set at once.
                            // If the owner had no set, this is a no-op, and events other than
                            // ON_DESTROY leave the registry untouched.
                            observerRegistry.subscriptionsByOwner.remove(lifecycleOwner);
                            break;
                        default:
                            break;
                    }
                }
                return;
            case 2:
                ViewLifecycleOwner viewLifecycleOwner = (ViewLifecycleOwner) this.target;
                ParamChecks.checkNotNull(viewLifecycleOwner, "");
                ParamChecks.checkNotNull(lifecycleOwner, "<anonymous parameter 0>");
                ParamChecks.checkNotNull(event, "event");
                LifecycleRegistry lifecycleRegistry = viewLifecycleOwner.c;
                boolean isAtLeast = lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED);
                // Every event passes when flag d is set. Otherwise only ON_DESTROY passes, and
                // only while the registry is at least CREATED. For example, an ON_START with d
                // unset is dropped, and an ON_DESTROY after the registry reached DESTROYED is
                // ignored.
                if (viewLifecycleOwner.d || (isAtLeast && event == Lifecycle.Event.ON_DESTROY)) {
                    lifecycleRegistry.handleLifecycleEvent(event);
                    return;
                }
                return;
            default:
                Lifecycle.a((MutableStateFlow) this.target, lifecycleOwner, event);
                return;
        }
    }
}
