/*
 * Turns TaskModule.updateSavedSearchApiTaskFactory, a no-argument provider method, into a Factory
 * for UpdateSavedSearchApiTaskFactory. Its only state is the module passed to create() or the
 * constructor.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches.UpdateSavedSearchApiTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskModule_UpdateSavedSearchApiTaskFactoryFactory implements Factory<UpdateSavedSearchApiTaskFactory> {
  private final TaskModule module;

  public TaskModule_UpdateSavedSearchApiTaskFactoryFactory(TaskModule module) {
    this.module = module;
  }

  @Override
  public UpdateSavedSearchApiTaskFactory get() {
    return Preconditions.checkNotNull(module.updateSavedSearchApiTaskFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TaskModule_UpdateSavedSearchApiTaskFactoryFactory create(TaskModule module) {
    return new TaskModule_UpdateSavedSearchApiTaskFactoryFactory(module);
  }

  public static UpdateSavedSearchApiTaskFactory proxyUpdateSavedSearchApiTaskFactory(
      TaskModule instance) {
    return Preconditions.checkNotNull(instance.updateSavedSearchApiTaskFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
