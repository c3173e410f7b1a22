package player;

/**
 * Hilt's member injector of YouTubePlayerNewActivity (generated): the activity component implements it.
 * The activity has no injected member, so it declares nothing.
 */
public interface YouTubePlayerNewActivityInjector {
}
