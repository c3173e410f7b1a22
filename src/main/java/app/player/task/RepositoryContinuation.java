/*
 * Saves fetchAndUploadVideos' progress across the counts request; invokeSuspend stores the outcome
 * in data and re-enters the method with this object.
 */
package app.player.task;

import app.video.VideoRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of VideoRepository.fetchAndUploadVideos across its suspension (the counts' request). */
public final class RepositoryContinuation extends ContinuationImpl {
    public final VideoRepository repository;
    public Object data;
    public Object result;
    public int label;

    public RepositoryContinuation(VideoRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        data = outcome;
        // The sign bit tells the method it is being resumed, not called afresh.
        label |= Integer.MIN_VALUE;
        return repository.fetchAndUploadVideos(null, null, this);
    }
}
