/*
 * A singleton ResultState case with no data. Use the shared INSTANCE.
 */
package famous.coroutine;

public final class EmptyState extends ResultState {
    public static final EmptyState INSTANCE = new EmptyState();
}
