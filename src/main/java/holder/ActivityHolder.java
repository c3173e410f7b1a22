package holder;

/** Holds the screen that a list adapter tells of its clicks and data changes (the place search). */
public final class ActivityHolder {
    public final Object activity;

    public ActivityHolder(Object activity) {
        this.activity = activity;
    }
}
