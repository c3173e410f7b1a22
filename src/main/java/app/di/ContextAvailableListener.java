package app.di;

/** Entry point of the singleton component (AppComponent2) for the application; it injects nothing. */
public interface ContextAvailableListener {
}
