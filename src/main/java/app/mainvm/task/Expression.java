/*
 * Keeps refreshCameraData's locals (repository, theme version, page counters) while it is
 * suspended; invokeSuspend saves the outcome and passes this object back to refreshCameraData.
 */
package app.mainvm.task;

import com.live.earth.map.cam.street.view.bean.response.ThemeVersionBean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of LanveRiaRepository.refreshCameraData between its suspensions. */
public final class Expression extends ContinuationImpl {
    public final LanveRiaRepository owner;
    public LanveRiaRepository repo;
    public ThemeVersionBean version;
    public int page;
    public int lastPage;
    public Object result;
    public int label;

    public Expression(LanveRiaRepository owner, Continuation<?> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption, so the step held in label is continued.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshCameraData(this);
    }
}
