/*
 * Supplies HomepageHeaderUiMapper objects to Dagger, each built around a RemoteConfigUseCase
 * pulled from the stored provider when get() runs. create() is the public entry point because the
 * constructor is private. newInstance lets callers that already hold a RemoteConfigUseCase skip
 * the provider.
 */
package com.cytezo.android.modules.home.presentation;

import com.cytezo.config.domain.RemoteConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomepageHeaderUiMapper_Factory implements Factory<HomepageHeaderUiMapper> {
  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private HomepageHeaderUiMapper_Factory(Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public HomepageHeaderUiMapper get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static HomepageHeaderUiMapper_Factory create(
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new HomepageHeaderUiMapper_Factory(remoteConfigProvider);
  }

  public static HomepageHeaderUiMapper newInstance(RemoteConfigUseCase remoteConfig) {
    return new HomepageHeaderUiMapper(remoteConfig);
  }
}
