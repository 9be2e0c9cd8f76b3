/*
 * One stateless factory instance is shared, yet each get() call builds a new
 * AsyncResultTaskManager with its own maps and reaper thread pool.
 */
package com.cytezo.android.arch.service;

import dagger.internal.Factory;

public final class AsyncResultTaskManager_Factory implements Factory<AsyncResultTaskManager> {
  private static final AsyncResultTaskManager_Factory INSTANCE = new AsyncResultTaskManager_Factory();

  @Override
  public AsyncResultTaskManager get() {
    return new AsyncResultTaskManager();
  }

  public static AsyncResultTaskManager_Factory create() {
    return INSTANCE;
  }
}
