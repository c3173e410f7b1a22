package main;

/**
 * Hilt's member injector of MainActivity (generated): the activity component implements it.
 * MainActivity has no injected member, so it declares nothing.
 */
public interface MainActivityInjector {
}
