// Stand-in for Dagger's dagger.internal.MapBuilder under the name app/di uses: library internals renamed by the
// minifier, not served under this name. It hands the work on to Dagger's own MapBuilder.
package maps;

import java.util.Map;

/** Collects map entries in insertion order; build() gives an unmodifiable map. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapBuilder {
    private final dagger.internal.MapBuilder builder;

    public MapBuilder(int expectedSize) {
        builder = dagger.internal.MapBuilder.newMapBuilder(expectedSize);
    }

    public MapBuilder put(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    public Map build() {
        return builder.build();
    }
}
