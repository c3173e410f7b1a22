package observer;

import consumer.ErrorConsumer;

import reactive.Disposable;
import reactive.ItemConsumer;

/** Hands a chain's items to the consumer and its failure to the error consumer, until disposed. */
public final class ConsumerSubscriber implements Disposable {
    public final ItemConsumer consumer;
    public final ErrorConsumer errorConsumer;
    public volatile boolean disposed;

    public ConsumerSubscriber(ItemConsumer consumer, ErrorConsumer errorConsumer) {
        this.consumer = consumer;
        this.errorConsumer = errorConsumer;
    }

    public void onNext(Object item) {
        if (!disposed) {
            consumer.accept(item);
        }
    }

    public void onError(Throwable error) {
        if (!disposed) {
            errorConsumer.accept(error);
        }
    }

    @Override
    public void dispose() {
        disposed = true;
    }
}
