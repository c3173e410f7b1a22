/*
 * Stops a held connection by setting its stop flag under the connection's lock, then finishing it.
 */
package app.callbacks2;

public final class StopGuard {
	public final RealtimeHttpClient connection;

	public StopGuard(RealtimeHttpClient connection) {
		this.connection = connection;
	}

	public final void stop() {
		synchronized (connection) {
			connection.stopRequested = true;
		}
		// Runs after the lock is released.
		connection.finishConnection();
	}

}
