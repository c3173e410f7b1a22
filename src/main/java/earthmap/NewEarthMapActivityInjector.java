package earthmap;

/**
 * Hilt's member injector of NewEarthMapActivity (generated): the activity component implements it.
 * NewEarthMapActivity has no injected member, so it declares nothing.
 */
public interface NewEarthMapActivityInjector {
}
