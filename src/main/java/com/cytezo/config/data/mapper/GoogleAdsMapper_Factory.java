/*
 * Builds GoogleAdsMapper instances, each wired with a GoogleAdsRemoteConfigValidator that is
 * fetched from the stored provider when get() runs.
 */
package com.cytezo.config.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleAdsMapper_Factory implements Factory<GoogleAdsMapper> {
  private final Provider<GoogleAdsRemoteConfigValidator> validatorProvider;

  private GoogleAdsMapper_Factory(Provider<GoogleAdsRemoteConfigValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public GoogleAdsMapper get() {
    // The validator is requested anew on every call, so whether mappers share one validator
    // depends on how the provider is scoped.
    return newInstance(validatorProvider.get());
  }

  public static GoogleAdsMapper_Factory create(
      Provider<GoogleAdsRemoteConfigValidator> validatorProvider) {
    return new GoogleAdsMapper_Factory(validatorProvider);
  }

  public static GoogleAdsMapper newInstance(GoogleAdsRemoteConfigValidator validator) {
    return new GoogleAdsMapper(validator);
  }
}
