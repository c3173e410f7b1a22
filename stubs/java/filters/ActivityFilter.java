// Stand-in for the in-house ad library's activity filter (filters.ActivityFilter, unpublished): a plain list of the activities it leaves alone.
package filters;

import java.util.ArrayList;

public final class ActivityFilter {
    public final ArrayList excludedActivities = new ArrayList();
}
