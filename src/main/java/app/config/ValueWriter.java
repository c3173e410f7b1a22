/*
 * Declares setters that each take a ValueReader as source; setEnabled has two forms and setVisible
 * has eight, which add ints, longs, a Preset or a boolean.
 */
package app.config;

import preset.Preset;

public interface ValueWriter {
    public void setPriority(ValueReader value);

    public void setEnabled(ValueReader value);

    public void setEnabled(ValueReader value, int state);

    public void setVisible(ValueReader value);

    public void setVisible(ValueReader value, int mode);

    public void setVisible(ValueReader value, int mode, int flag);

    public void setVisible(ValueReader value, int mode, int flag, int extra);

    /**
     * By Java's overload rules two int arguments resolve to the two-int form, so callers must pass
     * longs, such as 5L, to reach this one.
     */
    public void setVisible(ValueReader value, long a, long b);

    public void setVisible(ValueReader value, long timestamp);

    public void setVisible(ValueReader value, Preset preset);

    public void setVisible(ValueReader value, boolean state);

    public void setLimit(ValueReader value);

    public void setLocked(ValueReader value);
}
