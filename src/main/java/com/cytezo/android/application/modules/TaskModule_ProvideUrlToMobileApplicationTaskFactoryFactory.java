/*
 * Exposes TaskModule.provideUrlToMobileApplicationTaskFactory through the Factory interface for
 * UrlToMobileApplicationTaskFactory. Construction only stores the module and a
 * UrlToMobileApplicationService provider. The work happens when get() is called, which asks the
 * module for a factory each time and refuses a null answer.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.product.UrlToMobileApplicationService;
import com.cytezo.android.modules.product.UrlToMobileApplicationTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskModule_ProvideUrlToMobileApplicationTaskFactoryFactory implements Factory<UrlToMobileApplicationTaskFactory> {
  private final TaskModule module;

  private final Provider<UrlToMobileApplicationService> urlToMobileApplicationServiceProvider;

  public TaskModule_ProvideUrlToMobileApplicationTaskFactoryFactory(TaskModule module,
      Provider<UrlToMobileApplicationService> urlToMobileApplicationServiceProvider) {
    this.module = module;
    this.urlToMobileApplicationServiceProvider = urlToMobileApplicationServiceProvider;
  }

  @Override
  public UrlToMobileApplicationTaskFactory get() {
    return Preconditions.checkNotNull(module.provideUrlToMobileApplicationTaskFactory(urlToMobileApplicationServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TaskModule_ProvideUrlToMobileApplicationTaskFactoryFactory create(
      TaskModule module,
      Provider<UrlToMobileApplicationService> urlToMobileApplicationServiceProvider) {
    return new TaskModule_ProvideUrlToMobileApplicationTaskFactoryFactory(module, urlToMobileApplicationServiceProvider);
  }

  public static UrlToMobileApplicationTaskFactory proxyProvideUrlToMobileApplicationTaskFactory(
      TaskModule instance,
      Provider<UrlToMobileApplicationService> urlToMobileApplicationServiceProvider) {
    return Preconditions.checkNotNull(instance.provideUrlToMobileApplicationTaskFactory(urlToMobileApplicationServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
