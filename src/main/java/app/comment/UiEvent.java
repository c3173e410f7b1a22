package app.comment;

/** What the random street view shows: Idle, Loading, or Success with the street view. */
public abstract class UiEvent {
}
