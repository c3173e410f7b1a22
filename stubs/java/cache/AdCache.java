// Stand-in for the in-house ad library's ad cache (cache.AdCache, unpublished): made by AdConfigBuilder.build; it caches nothing, since no ad ever fills.
package cache;

public final class AdCache {
}
