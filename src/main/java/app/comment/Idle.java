/*
 * Stateless UiEvent exposed as a single shared instance; with no equals override, instances
 * compare by identity.
 */
package app.comment;

public final class Idle extends UiEvent {
    public static final Idle INSTANCE = new Idle();
}
