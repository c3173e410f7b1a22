/*
 * Adds no members of its own and only gives the extended interface t_2 a name in this package.
 */
package app.widget.ads;

import Xc.t_2;

public interface Listener extends t_2 {}
