package observable;

import observer.ConsumerSubscriber;

import java.util.concurrent.Executor;

import reactive.ItemEmitter;

/** The emitter of a subscription: each item reaches the subscriber through the chain's delivery thread. */
public final class DefaultItemEmitter implements ItemEmitter {
    public final ConsumerSubscriber subscriber;
    public final Executor deliverOn;

    public DefaultItemEmitter(ConsumerSubscriber subscriber, Executor deliverOn) {
        this.subscriber = subscriber;
        this.deliverOn = deliverOn;
    }

    public void emit(Object item) {
        deliverOn.execute(() -> subscriber.onNext(item));
    }
}
