/*
 * Builds BroadbandSpeedUiMapper objects for Dagger. The factory holds one provider of the
 * ad-targeting use case, and each get call takes a use case from it and passes it to the mapper's
 * constructor.
 */
package com.cytezo.property.broadband.presentation;

import com.cytezo.ads.domain.GoogleAdTargetingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BroadbandSpeedUiMapper_Factory implements Factory<BroadbandSpeedUiMapper> {
  private final Provider<GoogleAdTargetingUseCase> googleAdTargetingUseCaseProvider;

  private BroadbandSpeedUiMapper_Factory(Provider<GoogleAdTargetingUseCase> googleAdTargetingUseCaseProvider) {
    this.googleAdTargetingUseCaseProvider = googleAdTargetingUseCaseProvider;
  }

  @Override
  public BroadbandSpeedUiMapper get() {
    // The use case is fetched from the provider here, at call time, not when the factory is
    // created.
    return newInstance(googleAdTargetingUseCaseProvider.get());
  }

  public static BroadbandSpeedUiMapper_Factory create(
      Provider<GoogleAdTargetingUseCase> googleAdTargetingUseCaseProvider) {
    return new BroadbandSpeedUiMapper_Factory(googleAdTargetingUseCaseProvider);
  }

  public static BroadbandSpeedUiMapper newInstance(GoogleAdTargetingUseCase googleAdTargetingUseCase) {
    return new BroadbandSpeedUiMapper(googleAdTargetingUseCase);
  }
}
