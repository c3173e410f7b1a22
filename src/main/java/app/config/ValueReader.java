/*
 * Declares eight read-only values, two ints and six flags, that every ValueWriter setter takes as
 * its input.
 */
package app.config;

public interface ValueReader {
    public int getPriority();

    public boolean isEnabled();

    public boolean isVisible();

    public boolean isDirty();

    public int getLimit();

    public boolean isReady();

    public boolean isClosed();

    public boolean isLocked();
}
