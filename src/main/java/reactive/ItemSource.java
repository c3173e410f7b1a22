package reactive;

/** Work that DeferredObservable runs on subscription: it hands its result to the emitter. */
public interface ItemSource {
    void subscribe(ItemEmitter emitter);
}
