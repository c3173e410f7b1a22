/*
 * A DataStore edit block: create binds a fresh copy to the MutablePreferences being edited, invoke
 * builds that copy and runs it at once, and invokeSuspend writes the server's version under the
 * repository's versionKey in one step with no suspension.
 */
package app.mainvm.task;

import androidx.datastore.preferences.core.MutablePreferences;

import com.live.earth.map.cam.street.view.bean.response.ThemeVersionBean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The DataStore edit of LanveRiaRepository.refreshCameraData: stores the server's version under versionKey. */
public final class FlowCollector2 extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public final LanveRiaRepository repository;
    public final ThemeVersionBean version;
    public Object preferences;

    public FlowCollector2(LanveRiaRepository repository, ThemeVersionBean version, Continuation<?> completion) {
        // Arity 2: the preferences and the continuation.
        super(2, (Continuation<Object>) completion);
        this.repository = repository;
        this.version = version;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        FlowCollector2 edit = new FlowCollector2(this.repository, this.version, completion);
        // Each call gets its own copy, holding the preferences being edited.
        edit.preferences = value;
        return (Continuation<Unit>) (Continuation) edit;
    }

    @Override
    public final Object invoke(MutablePreferences preferences, Continuation<? super Unit> continuation) {
        return ((FlowCollector2) (Object) create(preferences, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption is rethrown here, before anything is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(this.repository.versionKey, this.version.getVersion());
        // Returning Unit rather than the suspension marker tells DataStore the edit is complete.
        return Unit.INSTANCE;
    }
}
