package consumer;

/** Receives a chain's failure. */
public interface ErrorConsumer {
    void accept(Throwable error);
}
