/*
 * Declares an empty interface with no methods or constants.
 */
package app.subscribe;

public interface SubscribeMarker {
}
