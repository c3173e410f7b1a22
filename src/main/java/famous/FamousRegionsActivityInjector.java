package famous;

/**
 * Hilt's member injector of FamousRegionsActivity (generated): the activity component implements it.
 * FamousRegionsActivity has no injected member, so it declares nothing.
 */
public interface FamousRegionsActivityInjector {
}
