// Stand-in for Dagger/Hilt's key map of the @HiltViewModel classes (dagger.internal.LazyClassKeyMap) under the name
// app/di uses: library internals renamed by the minifier, not served under this name.
package providers;

import java.util.Map;

/** Holds the map from view-model class name to true that app.di.AppComponent builds. */
public final class MapProvider {
    public final Map map;

    public MapProvider(Map map) {
        this.map = map;
    }
}
