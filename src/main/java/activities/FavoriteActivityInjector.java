package activities;

/** Hilt's member injector of FavoriteActivity (generated): the activity component implements it; it injects nothing. */
public interface FavoriteActivityInjector {
}
