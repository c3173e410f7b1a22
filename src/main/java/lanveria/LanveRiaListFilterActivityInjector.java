package lanveria;

/**
 * Hilt's member injector of LanveRiaListFilterActivity (generated): the activity component implements it.
 * LanveRiaListFilterActivity has no injected member, so it declares nothing.
 */
public interface LanveRiaListFilterActivityInjector {
}
