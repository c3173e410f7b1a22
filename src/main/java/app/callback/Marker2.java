/*
 * An empty interface: implementing it adds a type but no behaviour.
 */
package app.callback;

public interface Marker2 {

}
