// Stand-in for the in-house ad library's loader facade (app.util2.AdLoader, unpublished): holds the shared ad state; no ad ever fills.
package app.util2;

import core.AppState;

public final class AdLoader {
    public static AppState state;
}
