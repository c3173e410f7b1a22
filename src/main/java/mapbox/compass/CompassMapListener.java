/*
 * Merges three listener interfaces into one type that adds no members.
 */
package mapbox.compass;

import P8.u;

public interface CompassMapListener extends u, P8.g_2, P8.e {
}
