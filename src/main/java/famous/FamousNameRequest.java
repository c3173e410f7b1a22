package famous;

/** Entry point of the fragment component (app.di.SubComponent) for FavoriteFamousAttractionsFragment. */
public interface FamousNameRequest {
}
