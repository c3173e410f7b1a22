package famous.coroutine;

/** The state of a load of the favourite attractions: EmptyState, RetryState or SuccessResult. */
public abstract class ResultState {
}
