package reactive;

import observer.ConsumerSubscriber;

import java.util.concurrent.Executor;

/** A chain from one source: the thread it runs on (subscribeOn), the one its results reach the subscriber on (observeOn). */
public abstract class ObservableChain {
    public Executor runOn = Runnable::run;
    public Executor deliverOn = Runnable::run;

    public final ObservableChain subscribeOn(Executor executor) {
        runOn = executor;
        return this;
    }

    public final ObservableChain observeOn(Executor executor) {
        deliverOn = executor;
        return this;
    }

    public abstract void subscribe(ConsumerSubscriber subscriber);
}
