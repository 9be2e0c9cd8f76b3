/*
 * Builds SoldPropertyDataMapper instances from a RemoteConfigUseCase. create keeps the provider.
 * get resolves it on each call and passes it to newInstance, which constructs a new mapper, so no
 * mapper is reused between calls.
 */
package com.cytezo.sold.details.data;

import com.cytezo.config.domain.RemoteConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SoldPropertyDataMapper_Factory implements Factory<SoldPropertyDataMapper> {
  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private SoldPropertyDataMapper_Factory(Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SoldPropertyDataMapper get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static SoldPropertyDataMapper_Factory create(
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new SoldPropertyDataMapper_Factory(remoteConfigProvider);
  }

  public static SoldPropertyDataMapper newInstance(RemoteConfigUseCase remoteConfig) {
    // This direct constructor call is usable without a provider when the remote config is already
    // at hand.
    return new SoldPropertyDataMapper(remoteConfig);
  }
}
