// Stand-in for the in-house ad library's launch (app-open) ad settings (launch.ActivitySelection, unpublished): a plain holder.
package launch;

import units.AdUnit;

import java.util.ArrayList;

public final class ActivitySelection {
    public AdUnit kind;
    public final ArrayList<Class<?>> excludedActivities = new ArrayList<>();
}
