/*
 * Creates threads that all share one fixed name, for handing to executors.
 */
package io.files;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
  public final String threadName;

  public NamedThreadFactory(String name) {
    super();
    this.threadName = name;
  }

  @Override  // java.util.concurrent.ThreadFactory
  public final Thread newThread(@NonNull Runnable runnable) {
    Thread thread = new Thread(runnable, this.threadName);
    // Non-daemon, so a running thread keeps the JVM alive.
    thread.setDaemon(false);
    return thread;
  }
}
