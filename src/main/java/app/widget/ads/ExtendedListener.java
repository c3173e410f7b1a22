/*
 * Adds no members of its own and only gives the extended interface s a name in this package.
 */
package app.widget.ads;

import Xc.s;

public interface ExtendedListener extends s {}
