/*
 * Builds ScheduleUserActivityCleanupUseCase from a single WorkManager provider. create stores the
 * provider, and each get fetches a WorkManager and passes it to newInstance, which calls the
 * constructor.
 */
package com.cytezo.android.modules.useractivity.domain;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduleUserActivityCleanupUseCase_Factory implements Factory<ScheduleUserActivityCleanupUseCase> {
  private final Provider<WorkManager> workManagerProvider;

  private ScheduleUserActivityCleanupUseCase_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public ScheduleUserActivityCleanupUseCase get() {
    // No instance is kept, so each get returns a new use case.
    return newInstance(workManagerProvider.get());
  }

  public static ScheduleUserActivityCleanupUseCase_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new ScheduleUserActivityCleanupUseCase_Factory(workManagerProvider);
  }

  public static ScheduleUserActivityCleanupUseCase newInstance(WorkManager workManager) {
    return new ScheduleUserActivityCleanupUseCase(workManager);
  }
}
