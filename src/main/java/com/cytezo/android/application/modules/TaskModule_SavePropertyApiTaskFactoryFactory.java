/*
 * Adapts TaskModule.savePropertyApiTaskFactory, which takes no dependencies, into a Factory for
 * SavePropertyApiTaskFactory, with create() and a static proxy as alternate entry points.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.utils.helper.myrightmove.saveproperty.SavePropertyApiTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskModule_SavePropertyApiTaskFactoryFactory implements Factory<SavePropertyApiTaskFactory> {
  private final TaskModule module;

  public TaskModule_SavePropertyApiTaskFactoryFactory(TaskModule module) {
    this.module = module;
  }

  @Override
  public SavePropertyApiTaskFactory get() {
    return Preconditions.checkNotNull(module.savePropertyApiTaskFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TaskModule_SavePropertyApiTaskFactoryFactory create(TaskModule module) {
    return new TaskModule_SavePropertyApiTaskFactoryFactory(module);
  }

  public static SavePropertyApiTaskFactory proxySavePropertyApiTaskFactory(TaskModule instance) {
    return Preconditions.checkNotNull(instance.savePropertyApiTaskFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
