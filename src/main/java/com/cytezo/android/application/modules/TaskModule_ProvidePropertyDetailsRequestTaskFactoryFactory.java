/*
 * Wraps TaskModule.providePropertyDetailsRequestTaskFactory as an injectable Factory for
 * PropertyDetailsRequestTaskFactory. create() or the constructor fixes the module and a
 * PropertyDetailsService provider, and each get() runs the module method with them.
 * proxyProvidePropertyDetailsRequestTaskFactory runs the same call for a module the caller
 * supplies.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.property.service.PropertyDetailsService;
import com.cytezo.android.modules.property.service.task.PropertyDetailsRequestTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskModule_ProvidePropertyDetailsRequestTaskFactoryFactory implements Factory<PropertyDetailsRequestTaskFactory> {
  private final TaskModule module;

  private final Provider<PropertyDetailsService> propertyDetailsServiceProvider;

  public TaskModule_ProvidePropertyDetailsRequestTaskFactoryFactory(TaskModule module,
      Provider<PropertyDetailsService> propertyDetailsServiceProvider) {
    this.module = module;
    this.propertyDetailsServiceProvider = propertyDetailsServiceProvider;
  }

  @Override
  public PropertyDetailsRequestTaskFactory get() {
    return Preconditions.checkNotNull(module.providePropertyDetailsRequestTaskFactory(propertyDetailsServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TaskModule_ProvidePropertyDetailsRequestTaskFactoryFactory create(TaskModule module,
      Provider<PropertyDetailsService> propertyDetailsServiceProvider) {
    return new TaskModule_ProvidePropertyDetailsRequestTaskFactoryFactory(module, propertyDetailsServiceProvider);
  }

  public static PropertyDetailsRequestTaskFactory proxyProvidePropertyDetailsRequestTaskFactory(TaskModule instance,
      Provider<PropertyDetailsService> propertyDetailsServiceProvider) {
    return Preconditions.checkNotNull(instance.providePropertyDetailsRequestTaskFactory(propertyDetailsServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
