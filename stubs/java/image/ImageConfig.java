// Stand-in for the in-house ad library's image-ad settings (image.ImageConfig, unpublished): a plain holder.
package image;

import units.AdUnit;

public final class ImageConfig {
    public AdUnit placeholder;
    public int priority;
}
