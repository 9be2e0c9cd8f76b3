/*
 * Supplies LoadLocalHomepageTaskFactory instances to the dependency graph by delegating to
 * TaskModule.provideLoadLocalHomepageTaskFactory. An instance holds the module and a
 * LocalHomepageHelper provider and calls the module on every get(). The static proxy lets a caller
 * pass its own module and provider instead. Both paths reject a null result.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.search.service.task.LoadLocalHomepageTaskFactory;
import com.cytezo.android.utils.helper.localhomepage.LocalHomepageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskModule_ProvideLoadLocalHomepageTaskFactoryFactory implements Factory<LoadLocalHomepageTaskFactory> {
  private final TaskModule module;

  private final Provider<LocalHomepageHelper> localHomepageHelperProvider;

  public TaskModule_ProvideLoadLocalHomepageTaskFactoryFactory(TaskModule module,
      Provider<LocalHomepageHelper> localHomepageHelperProvider) {
    this.module = module;
    this.localHomepageHelperProvider = localHomepageHelperProvider;
  }

  @Override
  public LoadLocalHomepageTaskFactory get() {
    return Preconditions.checkNotNull(module.provideLoadLocalHomepageTaskFactory(localHomepageHelperProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TaskModule_ProvideLoadLocalHomepageTaskFactoryFactory create(TaskModule module,
      Provider<LocalHomepageHelper> localHomepageHelperProvider) {
    return new TaskModule_ProvideLoadLocalHomepageTaskFactoryFactory(module, localHomepageHelperProvider);
  }

  public static LoadLocalHomepageTaskFactory proxyProvideLoadLocalHomepageTaskFactory(TaskModule instance,
      Provider<LocalHomepageHelper> localHomepageHelperProvider) {
    return Preconditions.checkNotNull(instance.provideLoadLocalHomepageTaskFactory(localHomepageHelperProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
