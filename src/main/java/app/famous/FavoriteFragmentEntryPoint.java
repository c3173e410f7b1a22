package app.famous;

/** Entry point of the fragment component (app.di.SubComponent) for FavoriteLanveRiaFragment. */
public interface FavoriteFragmentEntryPoint {
}
