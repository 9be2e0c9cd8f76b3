/*
 * Produces RecentLocationTaskFactory values for injection by calling
 * TaskModule.provideRecentLocationTaskFactory with a RecentLocationsProvider provider captured at
 * construction. get() and the static proxy share the same null check. They differ only in whether
 * the module comes from this object or from the caller.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.search.service.location.RecentLocationsProvider;
import com.cytezo.android.modules.search.service.location.task.RecentLocationTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskModule_ProvideRecentLocationTaskFactoryFactory implements Factory<RecentLocationTaskFactory> {
  private final TaskModule module;

  // This class never calls get() on this provider; resolving it is left to the module.
  private final Provider<RecentLocationsProvider> recentLocationsProvider;

  public TaskModule_ProvideRecentLocationTaskFactoryFactory(TaskModule module,
      Provider<RecentLocationsProvider> recentLocationsProvider) {
    this.module = module;
    this.recentLocationsProvider = recentLocationsProvider;
  }

  @Override
  public RecentLocationTaskFactory get() {
    return Preconditions.checkNotNull(module.provideRecentLocationTaskFactory(recentLocationsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TaskModule_ProvideRecentLocationTaskFactoryFactory create(TaskModule module,
      Provider<RecentLocationsProvider> recentLocationsProvider) {
    return new TaskModule_ProvideRecentLocationTaskFactoryFactory(module, recentLocationsProvider);
  }

  public static RecentLocationTaskFactory proxyProvideRecentLocationTaskFactory(TaskModule instance,
      Provider<RecentLocationsProvider> recentLocationsProvider) {
    return Preconditions.checkNotNull(instance.provideRecentLocationTaskFactory(recentLocationsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
