package famous;

/**
 * Hilt's member injector of FamousDetailActivity (generated): the activity component implements it.
 * FamousDetailActivity has no injected member, so it declares nothing.
 */
public interface FamousDetailActivityInjector {
}
