package reactive;

/**
 * A subscription that BaseActivity keeps until it is destroyed.
 */
public interface Disposable {
    void dispose();
}
