// Stand-in for the in-house ad library's ad unit table (ads.AdManager, unpublished): one opaque unit per slot; no ad ever fills.
package ads;

import units.AdUnit;

public final class AdManager {
    public static final AdUnit imageUnit = new AdUnit();
    public static final AdUnit launchUnit = new AdUnit();
    public static final AdUnit sceneUnit = new AdUnit();
    public static final AdUnit primaryUnit = new AdUnit();
    public static final AdUnit secondaryUnit = new AdUnit();
}
