/*
 * Builds MISQueueTask objects for Dagger. The queue manager and the request are read from their
 * two providers only when get() runs, not when the factory is built, so each task receives the
 * values that are current at that moment.
 */
package com.cytezo.android.modules.mis.service.task;

import com.cytezo.android.modules.mis.domain.MISRequest;
import com.cytezo.android.modules.mis.service.MISQueueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MISQueueTask_Factory implements Factory<MISQueueTask> {
  private final Provider<MISQueueManager> queueManagerProvider;

  private final Provider<MISRequest> logRequestProvider;

  public MISQueueTask_Factory(Provider<MISQueueManager> queueManagerProvider,
      Provider<MISRequest> logRequestProvider) {
    this.queueManagerProvider = queueManagerProvider;
    this.logRequestProvider = logRequestProvider;
  }

  @Override
  public MISQueueTask get() {
    // Every call creates a new task, which matters because one AsyncTask instance can be executed
    // only once.
    return newInstance(queueManagerProvider.get(), logRequestProvider.get());
  }

  public static MISQueueTask_Factory create(Provider<MISQueueManager> queueManagerProvider,
      Provider<MISRequest> logRequestProvider) {
    return new MISQueueTask_Factory(queueManagerProvider, logRequestProvider);
  }

  /**
   * Lets callers that already hold both values build a task without going through the providers.
   */
  public static MISQueueTask newInstance(MISQueueManager queueManager, MISRequest logRequest) {
    return new MISQueueTask(queueManager, logRequest);
  }
}
