// Stand-in for the in-house ad library's loader settings (loaders.LoaderConfig, unpublished): a plain holder.
package loaders;

public final class LoaderConfig {
    public long timeoutUs;
}
