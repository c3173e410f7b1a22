package app.subscribe;

/** Entry point of the fragment component (app.di.SubComponent) for SubscriptionActiveDialog. */
public interface SubscriptionActiveDialogEntryPoint {
}
