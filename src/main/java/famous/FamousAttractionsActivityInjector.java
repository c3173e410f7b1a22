package famous;

/**
 * Hilt's member injector of FamousAttractionsActivity (generated): the activity component implements it.
 * FamousAttractionsActivity has no injected member, so it declares nothing.
 */
public interface FamousAttractionsActivityInjector {
}
