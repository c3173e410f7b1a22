package app.updater;

// The splash's completion callback: CallbackDispatcher answers it when the splash is done.
public interface ToggleSignal {
    void onSplashFinished(boolean purchased);
}
