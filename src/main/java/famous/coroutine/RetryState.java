package famous.coroutine;

public final class RetryState extends ResultState {
    public static final RetryState INSTANCE = new RetryState();
}
