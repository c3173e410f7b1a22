// Stand-in for the in-house ad library's ad loader (loading.AdLoader, unpublished): made by AdConfigBuilder.build; it loads nothing, so no ad ever fills.
package loading;

public final class AdLoader {
}
