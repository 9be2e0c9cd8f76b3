/*
 * Supplies GetAdPlacementUseCase objects built from a RemoteConfigUseCase. get resolves the config
 * use case from the provider on every call and hands it to newInstance. Each result is therefore a
 * separate object, even when the provider returns a shared config use case. create stores only the
 * provider.
 */
package com.cytezo.ads.domain;

import com.cytezo.config.domain.RemoteConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAdPlacementUseCase_Factory implements Factory<GetAdPlacementUseCase> {
  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private GetAdPlacementUseCase_Factory(
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
  }

  @Override
  public GetAdPlacementUseCase get() {
    return newInstance(remoteConfigUseCaseProvider.get());
  }

  public static GetAdPlacementUseCase_Factory create(
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    return new GetAdPlacementUseCase_Factory(remoteConfigUseCaseProvider);
  }

  public static GetAdPlacementUseCase newInstance(RemoteConfigUseCase remoteConfigUseCase) {
    return new GetAdPlacementUseCase(remoteConfigUseCase);
  }
}
