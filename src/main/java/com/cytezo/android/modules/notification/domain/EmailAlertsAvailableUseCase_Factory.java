/*
 * Builds EmailAlertsAvailableUseCase objects from a RemoteConfigUseCase. create keeps the
 * provider. get reads it and passes the value to newInstance, which calls the constructor, so each
 * get returns a new use case.
 */
package com.cytezo.android.modules.notification.domain;

import com.cytezo.config.domain.RemoteConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailAlertsAvailableUseCase_Factory implements Factory<EmailAlertsAvailableUseCase> {
  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private EmailAlertsAvailableUseCase_Factory(Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public EmailAlertsAvailableUseCase get() {
    // The config provider is read on every call, not once when the factory is created.
    return newInstance(remoteConfigProvider.get());
  }

  public static EmailAlertsAvailableUseCase_Factory create(
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new EmailAlertsAvailableUseCase_Factory(remoteConfigProvider);
  }

  public static EmailAlertsAvailableUseCase newInstance(RemoteConfigUseCase remoteConfigUseCase) {
    return new EmailAlertsAvailableUseCase(remoteConfigUseCase);
  }
}
