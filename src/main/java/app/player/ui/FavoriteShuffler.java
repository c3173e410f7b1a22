package app.player.ui;

/** Told by the list's pull-to-refresh header to mix the list's cams anew. */
public interface FavoriteShuffler {
    void shuffleFavorites();
}
