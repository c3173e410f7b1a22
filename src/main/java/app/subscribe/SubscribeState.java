/*
 * Holds app-wide subscription status as a Boolean StateFlow that starts false; writers set the
 * public mutable flow, and readers collect its read-only view.
 */
package app.subscribe;

import keys.ByteStringDecoder;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SubscribeState {

    // The decoded values are discarded.
    static {
        // Static initializers run in textual order, so this block runs before INSTANCE and both
        // flows are created.
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public static final SubscribeState INSTANCE = new SubscribeState();
    /**
     * Setting a value equal to the current one emits nothing, since StateFlow conflates equal
     * values.
     */
    public static final MutableStateFlow<Boolean> mutableSubscribed = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Collectors receive the current value at once and then every change.
     */
    public static final StateFlow<Boolean> subscribed = FlowKt.asStateFlow(mutableSubscribed);

    private SubscribeState() {
    }
}
