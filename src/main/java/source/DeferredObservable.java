package source;

import observable.DefaultItemEmitter;
import observer.ConsumerSubscriber;

import reactive.ItemSource;
import reactive.ObservableChain;

/** Runs its source only when subscribed, on the chain's subscribeOn thread; a failure reaches the subscriber's error handler. */
public final class DeferredObservable extends ObservableChain {
    public final ItemSource source;

    public DeferredObservable(ItemSource source) {
        this.source = source;
    }

    @Override
    public void subscribe(ConsumerSubscriber subscriber) {
        runOn.execute(() -> {
            try {
                source.subscribe(new DefaultItemEmitter(subscriber, deliverOn));
            } catch (RuntimeException e) {
                deliverOn.execute(() -> subscriber.onError(e));
            }
        });
    }
}
