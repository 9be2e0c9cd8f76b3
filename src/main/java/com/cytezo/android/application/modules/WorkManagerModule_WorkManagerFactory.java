/*
 * Dagger factory that supplies a WorkManager by passing the Context from its provider to
 * WorkManagerModule.workManager. create stores the module and the context provider. get resolves
 * the context and delegates to the static workManager method on every call.
 */
package com.cytezo.android.application.modules;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkManagerModule_WorkManagerFactory implements Factory<WorkManager> {
  private final WorkManagerModule module;

  private final Provider<Context> contextProvider;

  private WorkManagerModule_WorkManagerFactory(WorkManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return workManager(module, contextProvider.get());
  }

  public static WorkManagerModule_WorkManagerFactory create(WorkManagerModule module,
      Provider<Context> contextProvider) {
    return new WorkManagerModule_WorkManagerFactory(module, contextProvider);
  }

  public static WorkManager workManager(WorkManagerModule instance, Context context) {
    // A null WorkManager from the module fails this check with an exception.
    return Preconditions.checkNotNullFromProvides(instance.workManager(context));
  }
}
