package lanveria;

/**
 * Hilt's member injector of LanveRiaActivity (generated): the activity component implements it.
 * The activity has no injected member, so it declares nothing.
 */
public interface LanveRiaActivityInjector {
}
