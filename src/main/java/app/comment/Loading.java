/*
 * Stateless UiEvent exposed as a single shared instance; with no equals override, instances
 * compare by identity.
 */
package app.comment;

public final class Loading extends UiEvent {
    public static final Loading INSTANCE = new Loading();
}
