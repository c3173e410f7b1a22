/*
 * Keeps fetchFamousAttractions' locals (repository, query, results so far, page counters) while it
 * is suspended; invokeSuspend saves the outcome and re-enters the method with this object.
 */
package app.mainvm.task;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of LanveRiaRepository.fetchFamousAttractions between its suspensions. */
public final class FetchFamousContinuation extends ContinuationImpl {
    public final LanveRiaRepository owner;
    public LanveRiaRepository repo;
    public String query;
    public List results;
    public int page;
    public int lastPage;
    public Object result;
    public int label;

    public FetchFamousContinuation(LanveRiaRepository owner, Continuation<?> completion) {
        super((Continuation<Object>) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The method is static, so the owning repository goes in as the first argument, with a
        // null query.
        return LanveRiaRepository.fetchFamousAttractions(this.owner, null, this);
    }
}
