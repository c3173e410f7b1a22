package contract;

/**
 * The interface BaseActivity declares: screens override the hooks they use (MainActivity both,
 * SpaceAndWildListActivity and YouTubePlayerActivity loadAds); the others keep the empty ones.
 */
public interface ActivityContract {
    default void loadAds() {
    }

    default void applyWindowInsets() {
    }
}
