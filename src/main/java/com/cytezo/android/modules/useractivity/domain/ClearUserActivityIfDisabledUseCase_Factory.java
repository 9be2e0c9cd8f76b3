/*
 * Supplies ClearUserActivityIfDisabledUseCase instances by pulling a remote-config use case and a
 * user activity repository from two stored providers. It hands them to the constructor through
 * newInstance.
 */
package com.cytezo.android.modules.useractivity.domain;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.useractivity.domain.UserActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearUserActivityIfDisabledUseCase_Factory implements Factory<ClearUserActivityIfDisabledUseCase> {
  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<UserActivityRepository> userActivityRepositoryProvider;

  private ClearUserActivityIfDisabledUseCase_Factory(
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<UserActivityRepository> userActivityRepositoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.userActivityRepositoryProvider = userActivityRepositoryProvider;
  }

  @Override
  public ClearUserActivityIfDisabledUseCase get() {
    // Each get asks both providers again, so any reuse of these dependencies comes from the
    // providers, not from this class.
    return newInstance(remoteConfigProvider.get(), userActivityRepositoryProvider.get());
  }

  public static ClearUserActivityIfDisabledUseCase_Factory create(
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<UserActivityRepository> userActivityRepositoryProvider) {
    return new ClearUserActivityIfDisabledUseCase_Factory(remoteConfigProvider, userActivityRepositoryProvider);
  }

  /**
   * A static entry point that lets a caller already holding both dependencies build the use case
   * without going through providers.
   */
  public static ClearUserActivityIfDisabledUseCase newInstance(
      RemoteConfigUseCase remoteConfigUseCase, UserActivityRepository userActivityRepository) {
    return new ClearUserActivityIfDisabledUseCase(remoteConfigUseCase, userActivityRepository);
  }
}
