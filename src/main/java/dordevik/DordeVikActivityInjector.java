package dordevik;

/**
 * Hilt's member injector of DordeVikActivity (generated): the activity component implements it.
 * DordeVikActivity has no injected member, so it declares nothing.
 */
public interface DordeVikActivityInjector {
}
