// Stand-in for Hilt's activity-retained lifecycle (ActivityRetainedComponentManager.Lifecycle) under the name
// app/di uses (Hilt runtime renamed by the minifier, not served under this name). app.di.FactoryProvider makes one
// for each activity-retained component; no code registers a listener on it.
package factories;

public final class SetFactory {
}
