package famous;

/**
 * Hilt's member injector of CheckInStreetViewActivity (generated): the activity component implements it.
 * CheckInStreetViewActivity has no injected member, so it declares nothing.
 */
public interface CheckInStreetViewActivityInjector {
}
