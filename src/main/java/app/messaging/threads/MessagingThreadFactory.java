/*
 * A ThreadFactory whose newThread passes each runnable to MessagingServiceImpl.e and returns the
 * thread that comes back.
 */
package app.messaging.threads;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

public final class MessagingThreadFactory implements ThreadFactory {
  @Override
  public final Thread newThread(Runnable runnable) {
    return MessagingServiceImpl.e(runnable);
  }
}
