/*
 * Keys under which GestureStateHolder stores and looks up saved gesture states.
 */
package app.gesture;

public enum GestureType {
    DoubleTap,
    Scale,
    ScaleQuickZoom,
    Shove
}
