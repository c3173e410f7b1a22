package reactive;

/** Receives each item of a chain on the thread that the chain observes on. */
public interface ItemConsumer {
    void accept(Object item);
}
