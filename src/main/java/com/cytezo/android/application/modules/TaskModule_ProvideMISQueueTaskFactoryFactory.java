/*
 * Resolves an MISQueueManager from its provider and hands it to
 * TaskModule.provideMISQueueTaskFactory, returning the resulting MISQueueTaskFactory to Dagger.
 * The manager is fetched on every get(), so the task factory is built around whatever manager
 * instance that provider returns at that moment. A null result is rejected by
 * checkNotNullFromProvides.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.mis.service.MISQueueManager;
import com.cytezo.android.modules.mis.service.task.MISQueueTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideMISQueueTaskFactoryFactory implements Factory<MISQueueTaskFactory> {
  private final TaskModule module;

  private final Provider<MISQueueManager> queueManagerProvider;

  public TaskModule_ProvideMISQueueTaskFactoryFactory(TaskModule module,
      Provider<MISQueueManager> queueManagerProvider) {
    this.module = module;
    this.queueManagerProvider = queueManagerProvider;
  }

  @Override
  public MISQueueTaskFactory get() {
    return provideMISQueueTaskFactory(module, queueManagerProvider.get());
  }

  public static TaskModule_ProvideMISQueueTaskFactoryFactory create(TaskModule module,
      Provider<MISQueueManager> queueManagerProvider) {
    return new TaskModule_ProvideMISQueueTaskFactoryFactory(module, queueManagerProvider);
  }

  /**
   * Static path for callers already holding a manager; it skips the provider but keeps the same
   * null check.
   */
  public static MISQueueTaskFactory provideMISQueueTaskFactory(TaskModule instance,
      MISQueueManager queueManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMISQueueTaskFactory(queueManager));
  }
}
