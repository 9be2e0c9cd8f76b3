/*
 * Dagger factory that builds MISRequestService from three providers. get() pulls a fresh
 * dependency from each provider and passes them to the constructor, so every call creates a new
 * service unless scoping elsewhere caches it. The static create and newInstance methods let
 * generated components build the factory or the service directly without an instance.
 */
package com.cytezo.android.utils.helper.mis;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.modules.mis.service.MISQueueManager;
import com.cytezo.android.modules.mis.service.task.MISQueueTaskFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MISRequestService_Factory implements Factory<MISRequestService> {
  private final Provider<MISQueueTaskFactory> misQueueTaskFactoryProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<MISQueueManager> misQueueManagerProvider;

  public MISRequestService_Factory(Provider<MISQueueTaskFactory> misQueueTaskFactoryProvider,
      Provider<LocalStore> localStoreProvider, Provider<MISQueueManager> misQueueManagerProvider) {
    this.misQueueTaskFactoryProvider = misQueueTaskFactoryProvider;
    this.localStoreProvider = localStoreProvider;
    this.misQueueManagerProvider = misQueueManagerProvider;
  }

  @Override
  public MISRequestService get() {
    // Providers are read on each call, not at construction, so dependencies are resolved lazily.
    return newInstance(misQueueTaskFactoryProvider.get(), localStoreProvider.get(), misQueueManagerProvider.get());
  }

  public static MISRequestService_Factory create(Provider<MISQueueTaskFactory> misQueueTaskFactoryProvider,
      Provider<LocalStore> localStoreProvider, Provider<MISQueueManager> misQueueManagerProvider) {
    return new MISRequestService_Factory(misQueueTaskFactoryProvider, localStoreProvider, misQueueManagerProvider);
  }

  public static MISRequestService newInstance(MISQueueTaskFactory misQueueTaskFactory,
      LocalStore localStore, MISQueueManager misQueueManager) {
    return new MISRequestService(misQueueTaskFactory, localStore, misQueueManager);
  }
}
