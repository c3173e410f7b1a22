package reactive;

/** Where an ItemSource hands its result. */
public interface ItemEmitter {
}
