package subscribe;

/**
 * Hilt's member injector of SubscribeNewActivity (generated): the activity component implements it.
 * SubscribeNewActivity has no injected member, so it declares nothing.
 */
public interface SubscribeNewActivityInjector {
}
