/*
 * Joins the three plugin roles into one interface with no members of its own.
 */
package app.gesture;

import plugin.PluginBinding;
import plugin.PluginComponent;
import plugin.PluginObserver;

public interface CombinedGestureListener extends PluginComponent, PluginBinding, PluginObserver {
}
